/*
 * Combines a WeatherDataCache and an AllInOneForecastParser into one forecast list. mergeAsync
 * starts both, waits for both, then walks the first source's list and, for each entry, copies in
 * the lists of the second source's entry with the same startTime. The mode picks daily records (0)
 * or hourly records (any other value). isReady asks each source whether its own timestamp is
 * within the same day.
 */
package app.weather.allinone

import app.storage.BaseFlow
import app.storage.WeatherDataCache
import app.util.IntentUtils
import app.weather.cards.DailyForecast
import app.weather.cards.HourlyForecast

class MergedForecastSource(val first: WeatherDataCache,val second: AllInOneForecastParser,val mode: Int) : BaseFlow() {
    var result: ArrayList<*>? = null

    override fun getMerged(): Any? = result

    override fun isReady(): Boolean = when{
        first.isWithinSameDay(first.timestamp) && second.isWithinSameDay(second.timestamp) -> true
        else -> false
    }

    // Entries of the first source get their lists merged with the entry of the same start time from the second source.
    override suspend fun mergeAsync(async: Boolean): Boolean = run{
            // Both loads start before either is awaited, and and does not short-circuit, so both
            // finish before merging begins.
            val d1 = first.startAsync(async)
            val d2 = second.startAsync(async)
            val current = d1.await() and d2.await()
            // result is rebuilt even when a load reported failure, using whatever value each
            // source holds at that point.
            this.result = when(mode){
                0-> {
                    // A null first value gives a null result whatever the second source holds.
                    val todays = (first.value as List<DailyForecast>?)
                    if(todays!=null){
                        // Daily entries come from the Pair's second element, and when the Pair or
                        // that element is null every first-source entry is kept as is. Matching
                        // scans the whole second list for each entry and takes the first startTime
                        // match. For example, first startTimes [10, 20] against second [20, 20,
                        // 30] keep 10 unchanged and merge 20 with the earlier 20 entry only.
                        val tomorrows = (second.value as Pair<*, *>?)?.second as List<DailyForecast>?
                        ArrayList(todays.map { today ->
                            tomorrows?.firstOrNull { tomorrow->
                                today.startTime == tomorrow.startTime
                            }?.let { tomorrow->
                                DailyForecast(
                                    today.weatherData,
                                    today.startTime,
                                    today.endTime,
                                    today.dayIndex,
                                    today.hourCount,
                                    today.minTemp,
                                    today.maxTemp,
                                    today.meanTemp,
                                    today.precipitation,
                                    today.windSpeed,
                                    today.summary,
                                    today.iconName,
                                    today.sunrise,
                                    today.sunset,
                                    today.morningPart,
                                    today.eveningPart,
                                    today.nightPart,
                                    today.dayPart,
                                    IntentUtils.mergeLists(today.hours, tomorrow.hours),
                                    IntentUtils.mergeLists(today.details, tomorrow.details)
                                )
                            } ?: today
                        })
                    }else null
                }
                else-> {
                    val todays = (first.value as List<HourlyForecast>?)
                    if(todays!=null){
                        // Hourly mode reads the Pair's first element instead and merges only the
                        // hours list, keeping detail and value from the first source.
                        val tomorrows = (second.value as Pair<*, *>?)?.first as List<HourlyForecast>?
                        ArrayList(todays.map { today ->
                            tomorrows?.firstOrNull { tomorrow->
                                today.startTime == tomorrow.startTime
                            }?.let { tomorrow->
                                HourlyForecast(
                                    today.weatherData,
                                    today.startTime,
                                    today.endTime,
                                    today.dayIndex,
                                    today.hourCount,
                                    today.minTemp,
                                    today.maxTemp,
                                    today.meanTemp,
                                    today.summary,
                                    today.icon,
                                    today.detail,
                                    today.value,
                                    IntentUtils.mergeLists(today.hours, tomorrow.hours)
                                )
                            } ?: today
                        })
                    }else null
                }
            }
            // Returns the combined load status, not whether any entries were merged.
            current
        }

}
