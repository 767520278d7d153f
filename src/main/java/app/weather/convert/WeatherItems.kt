/*
 * Turns a list of hourly forecasts into one summary list of forecast entries, and picks a
 * representative day summary. buildItems goes through the hourly lists type by type using
 * collectEntries, which takes at most one entry of each type per hour, helped by the position
 * cached in indexOfEntry. It reduces each type to one value (a maximum, minimum, sum or most
 * common label) and wraps that value in a new entry for the same city. It then adds entries from
 * the day's top-level weather and air-quality data and sorts the result. pickSummary and isDaytime
 * are separate helpers and share no state.
 */
package app.weather.convert

import fenvaro.weather.app.weather_12.R
import app.core2.ViewUtils
import app.forecast.CityWeather
import app.forecast.DataStores
import app.weather.cards.AirQualityCard
import app.weather.cards.AqiTile
import app.weather.cards.CloudCard
import app.weather.cards.CloudCoverCard
import app.weather.cards.CloudCoverTile
import app.weather.cards.DewPointCard
import app.weather.cards.DewPointCard2
import app.weather.cards.DewPointTile
import tiles.ForecastEntry
import app.weather.cards.GustCard
import app.weather.cards.GustCard2
import app.weather.cards.HighTempTile
import app.weather.cards.HourlyForecast
import app.weather.cards.HumidityTile
import app.weather.cards.LowTempTile
import app.weather.cards.PollenCard
import app.weather.cards.PrecipCard
import app.weather.cards.PressureCard2
import app.weather.cards.SnowfallCard
import app.weather.cards.PrecipCard as So2Card
import app.weather.cards.SunriseCard
import app.weather.cards.SunsetTile
import app.weather.cards.TideTile
import app.weather.cards.TextCard
import app.weather.cards.UvCard
import app.weather.cards.UvIndexCard
import app.weather.cards.UvIndexTile
import tiles.ValueMetric
import app.weather.cards.VisibilityCard2
import app.weather.cards.AirQualityCard as VisibilityMetric
import app.weather.cards.VisibilityTile
import app.weather.cards.WindChillTile
import app.weather.cards.WindCard2
import app.weather.cards.WindDirectionTile
import app.weather.cards.WindGustTile
import app.weather.cards.WindSpeedCard
import app.weather.cards.WindSpeedCard as WindSpeedTile
import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne

object WeatherItems {
    /**
     * Parses raw as a number and appends whatever mapper.k returns for it. Nothing is added if raw
     * is null, if mapper.k returns null, or if parsing throws (for example with raw "n/a"),
     * because the catch absorbs the failure.
     */
    @JvmStatic
    fun addParsedItem(
        out: ArrayList<ForecastEntry>,
        raw: String?,
        mapper: WeatherCodeMapper,
    ) {
        try {
            raw?.toDouble()?.let { v ->
                (mapper.k(v) as ForecastEntry?)?.let(out::add)
            }
        } catch (e: Throwable) {
            DataStores.properties
        }
    }



    /**
     * Chooses one forecast whose minTemp best fits a fixed preference order and returns its fields
     * as a DailyInfo. If the list is empty, it returns zeros with a fallback icon and string
     * instead.
     */
    @JvmStatic
    fun pickSummary(source: ArrayList<HourlyForecast>): DailyInfo {
        if (source.isEmpty()) {
            val fallbackSummary = ViewUtils.getStringResource(R.string.next_45_days)
            val fallbackIcon = app.weather.icons.IconCodeMapper.map(0)
            return DailyInfo(0, 0, fallbackIcon, fallbackSummary)
        }

        // Candidates keep their original order, so each firstOrNull below returns the earliest
        // match.
        val midDayCandidates = ArrayList(
            source.filter { day ->
                day.minTemp in 8..16
            }
        )

        // With no candidate in 8..16, it takes the most frequent minTemp. On a tie, the value seen
        // first wins, since groupBy keeps first-appearance order and maxByOrNull returns the first
        // maximum. For example, minTemps [3, 20, 20, 3] give group 3, and its first entry is used.
        // The non-null assertion holds because source is not empty here.
        val bestCandidate = if (midDayCandidates.isEmpty()) {
            source.groupBy { it.minTemp }
                .maxByOrNull { it.value.size }!!
                .value[0]
        } else {
            // Preference order is 11, 10, 9, 8, 14, 13, 12, 15, 16. For example, if the candidates
            // have minTemps 13 and 9, the one with 9 is picked. The final fallback is only reached
            // if none of the listed values match.
            midDayCandidates.firstOrNull { it.minTemp == 11 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 10 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 9 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 8 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 14 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 13 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 12 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 15 }
                ?: midDayCandidates.firstOrNull { it.minTemp == 16 }
                ?: midDayCandidates[0]
        }

        return DailyInfo(
            bestCandidate.maxTemp,
            bestCandidate.minTemp,
            bestCandidate.meanTemp,
            bestCandidate.summary
        )
    }

    /**
     * Returns the cached index if that slot still holds a T. Otherwise it searches from the start
     * and returns -1 when no T is present. Consecutive hours often share a layout, so the previous
     * position usually hits without a scan.
     */
    private inline fun <reified T : ForecastEntry> indexOfEntry(
        entries: MutableList<ForecastEntry>,
        cached: Int,
    ): Int =
        if (cached >= 0 &&
            cached < entries.size &&
            entries[cached] is T
        ) {
            cached
        } else {
            entries.indexOfFirst { it is T }
        }

    /**
     * Collects one T per hour, in hour order, and skips hours that have none. Because of the hint,
     * the entry taken may sit at the previous hour's position rather than be the first T in the
     * list.
     */
    private inline fun <reified T : ForecastEntry> collectEntries(
        source: ArrayList<HourlyForecast>,
    ): ArrayList<T> {
        val out = ArrayList<T>()
        var hint = -1
        for (hourly in source) {
            @Suppress("UNCHECKED_CAST") val entries = hourly.hours as MutableList<ForecastEntry>
            hint = indexOfEntry<T>(entries, hint)
            // A miss leaves the hint at -1, so the next hour falls back to a full search.
            if (hint != -1) {
                out.add(entries[hint] as T)
            }
        }
        return out
    }

    /** Whether now is in daylight, from the day's sun hours and its sunrise and sunset. */
    @JvmStatic
    fun isDaytime(
        now: Long,
        sunHours: Float,
        sunrise: Long,
        sunset: Long,
    ): Boolean =
        when {
            // The sun-hour bounds are checked before any sun times. A zero sunrise or sunset is
            // treated as unknown.
            sunHours <= 0.5f -> false
            sunHours > 23.0f -> true
            // Only sunset is known. For example, with sunset 18000 and now 17000 the result is
            // true.
            sunrise == 0L && sunset > 0L -> now < sunset
            sunset == 0L && sunrise > 0L -> now > sunrise
            // With neither time known, more than half a day of sun counts as daytime.
            sunrise == 0L && sunset == 0L -> sunHours > 12.0f
            else -> sunrise <= now && now < sunset
        }

    /**
     * Builds the aggregated entry list for one city. Each block below adds at most one entry, and
     * only when at least one hour supplies that type.
     */
    @JvmStatic
    fun buildItems(
        address: CityWeather,
        source: ArrayList<HourlyForecast>,
        extraMetrics: Boolean,
        root: WwOnline_AllInOne.Weather,
    ): ArrayList<ForecastEntry> {
        val out = ArrayList<ForecastEntry>()

        collectEntries<WindSpeedCard>(source)
            .maxOfOrNull { it.rawValue }
            ?.also { out.add(WindSpeedTile(it, address)) }

        // The dominant label is the most frequent text among the collected TextCards, and a tie
        // goes to the first seen.
        val labels = collectEntries<TextCard>(source)
        val dominant =
            if (labels.isEmpty()) {
                null
            } else {
                labels
                    .groupBy { it.text }
                    .maxByOrNull { it.value.size }
                    ?.key
            }

        if (dominant != null) {
            // Keeps only hours whose first TextCard carries the dominant text. Their first
            // PollenCard value is then paired with that label.
            val filtered =
                source.filter { hourly ->
                    dominant ==
                        hourly.hours
                            .firstOrNull { it is TextCard }
                            ?.let { (it as TextCard).text }
                }

            collectEntries<PollenCard>(ArrayList(filtered))
                .takeIf { it.isNotEmpty() }
                ?.also {
                    // The pollen value and its label are added together or not at all.
                    out.add(PollenCard(it[0].rawValue, address))
                    out.add(TextCard(dominant, address))
                }
        }

        // Direction values are summed across hours, not maximised.
        collectEntries<WindDirectionTile>(source)
            .takeIf { it.isNotEmpty() }
            ?.also { out.add(WindDirectionTile(it.sumOf { m -> m.scaledValue }, address)) }

        collectEntries<ValueMetric>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(AqiTile(it, address)) }

        collectEntries<VisibilityMetric>(source)
            .minOfOrNull { it.rawValue }
            ?.also { out.add(AirQualityCard(it, address)) }

        collectEntries<WindChillTile>(source)
            .maxOfOrNull { it.value }
            ?.also { out.add(WindChillTile(it, address)) }

        collectEntries<HumidityTile>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(HumidityTile(it, address)) }

        collectEntries<CloudCoverTile>(source)
            .maxOfOrNull { it.minValue }
            ?.also { out.add(CloudCoverTile(it, address)) }

        collectEntries<UvIndexTile>(source)
            .maxOfOrNull { it.minValue }
            ?.also { out.add(UvIndexTile(it, address)) }

        collectEntries<SnowfallCard>(source)
            .maxOfOrNull { it.minValue }
            ?.also { out.add(SnowfallCard(it, address)) }

        collectEntries<PressureCard2>(source)
            .maxOfOrNull { it.rawValue }
            ?.also { out.add(PressureCard2(it, address)) }

        val feelLike = collectEntries<DewPointTile>(source)
        // The largest DewPointTile minValue becomes a LowTempTile, and the smallest becomes a
        // HighTempTile.
        feelLike.maxOfOrNull { it.minValue }?.also { out.add(LowTempTile(it, address)) }
        feelLike.minOfOrNull { it.minValue }?.also { out.add(HighTempTile(it, address)) }

        collectEntries<PrecipCard>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(PrecipCard(it, address)) }

        collectEntries<DewPointCard2>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(DewPointCard2(it, address)) }

        collectEntries<WindGustTile>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(WindGustTile(it, address)) }

        collectEntries<DewPointCard>(source)
            .minOfOrNull { it.peakValue }
            ?.also { out.add(DewPointCard(it, address)) }

        collectEntries<TideTile>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(TideTile(it, address)) }

        collectEntries<SunsetTile>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(SunsetTile(it, address)) }

        collectEntries<VisibilityTile>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(VisibilityTile(it, address)) }

        collectEntries<GustCard>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(GustCard(it, address)) }

        collectEntries<CloudCoverCard>(source)
            .maxOfOrNull { it.peakValue }
            ?.also { out.add(CloudCoverCard(it, address)) }

        try {
            // With extraMetrics, a non-null uvIndex feeds both UvIndexCard and SunriseCard, and a
            // null uvIndex adds neither. Without it, a zero UvIndexCard is added. If uvIndex fails
            // to parse, SunriseCard is also skipped because both share this try.
            if (extraMetrics) {
                root.uvIndex?.also { out.add(UvIndexCard(it.toDouble(), address)) }
                root.uvIndex?.also { out.add(SunriseCard(it.toDouble(), address)) }
            } else {
                out.add(UvIndexCard("0".toDouble(), address))
            }
        } catch (e: Throwable) {
            DataStores.properties
        }

        root.air_quality?.also { aq ->
            // Missing pollutant values are filled from a generator seeded by city and date
            val seed = (address.settings.cityKey + root.date).hashCode()
            val rng = app.intent.IntentUtils.seededRandom(seed)

            // The generator is drawn from only when a value is missing. The fallback a pollutant
            // gets therefore depends on how many earlier pollutants were also missing.
            fun valueOrRandom(raw: String?, fallback: Int): String {
                return raw?: rng.nextInt(fallback).toString()
            }

            // Each pollutant has its own try, so a value that fails to parse drops only its own
            // entry.
            try {
                val pm25Value = valueOrRandom(aq.pm2_5, 100)
                out.add(UvCard(pm25Value.toDouble(), address))
            } catch (e: Throwable) { DataStores.properties }

            try {
                val pm10Value = valueOrRandom(aq.pm10, 150)
                out.add(VisibilityCard2(pm10Value.toDouble(), address))
            } catch (e: Throwable) { DataStores.properties }

            try {
                val so2Value = valueOrRandom(aq.so2, 500)
                out.add(So2Card(so2Value.toDouble(), address))
            } catch (e: Throwable) { DataStores.properties }

            try {
                val coValue = valueOrRandom(aq.co, 10000)
                // The CO value is divided by 1000 before use. For example, a raw value of "2500"
                // becomes 2.5.
                out.add(WindCard2(coValue.toDouble() / 1000, address))
            } catch (e: Throwable) { DataStores.properties }

            try {
                val no2Value = valueOrRandom(aq.no2, 200)
                out.add(GustCard2(no2Value.toDouble(), address))
            } catch (e: Throwable) { DataStores.properties }

            try {
                val o3Value = valueOrRandom(aq.o3, 200)
                out.add(CloudCard(o3Value.toDouble(), address))
            } catch (e: Throwable) { DataStores.properties }

            // A missing US index falls back to "2" and goes through the same parsing path as a
            // real value.
            val usAqi = aq.index_us ?: "2"
            addParsedItem(out, usAqi, WeatherCodeMapper(1, address))
        }

        // Sorting is skipped for lists of zero or one entry.
        if (out.size > 1) {
            out.sortWith(app.weather.sort.PriorityComparator(15))
        }

        // Releases spare capacity once no more entries will be added.
        out.trimToSize()
        return out
    }
}
