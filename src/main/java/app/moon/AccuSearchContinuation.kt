/*
 * Turns values from many flows into UI updates through one FlowCollector, whose integer kind picks
 * a single branch of emit and whose target is the object that branch writes to: an activity, a
 * view, a card holder, a loader, a back callback, a playback controller or an input method
 * manager. Each branch casts both the emitted value and the target to the types it expects, so a
 * collector must be built with a kind that matches its flow and target, or the cast throws
 * ClassCastException. Most branches only set text, images, dial values or chart ranges. Kind 7
 * instead suspends until a map is ready and then moves its camera. Any kind without its own branch
 * falls to the last branch, which shows or hides the soft keyboard.
 */
package app.moon

import app.carousel.CarouselAdapter as DataListAdapter
import palette.AqiColors
import app.moon2.MoonDetailInfo
import com.google.android.gms.maps.CameraUpdateFactory as CameraMoves
import app.preload.holder.ForecastHolder as AnchorCardHolder
import radar.TimelineView as AnchorChartView
import com.google.android.gms.maps.GoogleMap as MapController
import core.ResourceUtils
import data.AirQualityLevel
import data.GradedValue
import data.UvIndex
import data.UvLevel
import data.VisibilityData
import data.WeatherData
import app.core.AppHelper
import app.forecast.CityWeather
import app.forecast.UnitSettings
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import weather.view.WeatherBackgroundView as WeatherIconsView
import kotlinx.coroutines.CoroutineScope as ScopeHolder
import loader.LoadingState
import loader.StateLoader
import app.mainpage.WeatherBoxHolder as BoxHolder
import app.mainpage.CardsHolder as DailyListHolder
import app.mainpage.WeatherBoxHolder2 as HourlyHolder
import app.mainpage.DailyForecastHolder
import app.mainpage.MapRadarHolder as MapBoxHolder
import app.mainpage.SunBridgeHolder as SunHolder
import app.mainpage.SimpleBoxHolder as TwoTextHolder
import model.AirQualityLevelImpl
import model.AirQualityValue
import app.weather.cards.DailyForecast as DailyItem
import model.GasValue
import model.GradedValueImpl
import model.ParticleValue
import model.PressureValue
import model.UnitValue
import model.UvLevelImpl
import model.VisibilityDataImpl
import model.WeatherDataImpl
import playback.PlaybackController
import app.earthquake2.CityViewModel as SelectableHolder
import app.earthquake.EarthquakeData as SelectionItem
import app.weather.util.getWeatherApp
import app.ui.util.ViewUtils
import ui.timemarker.MarkerUpdateJob as TrendCardHolder

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.d_2
import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.maps.model.LatLng

import fenvaro.weather.app.weather_12.cos_view.MainBoxAirQualityDashView
import fenvaro.weather.app.weather_12.cos_view.MainBoxPressureDashView
import fenvaro.weather.app.weather_12.cos_view.MainBoxUvIndexDashView
import fenvaro.weather.app.weather_12.cos_view.MainBoxVisibilityDashView
import fenvaro.weather.lib.base.cos_view.settings.about_settings.DatasourceSettingsItemView
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

// Several flow collectors in one class; `kind` selects which one runs on `target`.
class AccuSearchContinuation(val kind: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Fixes kind 1 for a weather icons view, so each emitted sparse array of weather data rebuilds
     * that view's icon map.
     */
    constructor(view: WeatherIconsView, scope: ScopeHolder) : this(1, view)

    /**
     * Turns the callback-based map loader into a suspend call: the coroutine waits until
     * mapLoader.load hands over the map, then moveCamera jumps without animation to the point at
     * zoom 8. The target must be an OptimizedLocationMapView. If the loader never calls back, the
     * caller stays suspended, and a second callback would throw IllegalStateException, because a
     * continuation may be resumed only once.
     */
    suspend fun moveCameraTo(latLng: LatLng) {
        val mapView = target as OptimizedLocationMapView
        val map = suspendCoroutine<Any?> { continuation ->
            mapView.mapLoader.load { continuation.resume(it) }
        }
        (map as MapController).moveCamera(CameraMoves.newLatLngZoom(latLng, 8.0f))
    }

    /**
     * Chooses the branch from kind on every call. No state is kept between calls in this class, so
     * each emission rewrites everything its branch owns on the target.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val info = value as MoonDetailInfo
                // A distance of exactly zero counts as no data, and the whole update is skipped,
                // so the screen keeps its previous moon.
                if (info.moonDistance != 0.0) {
                    val activity = target as MoonPhaseActivity
                    val renderer = activity.moonPhaseDrawer
                    val distance = info.moonDistance
                    // Scale rises by 0.2 for every 50,000 the distance falls below 400,000: 400000
                    // gives 1.0, 350000 gives 1.2 and 450000 gives 0.8.
                    renderer.scale = ((400000 - distance) * 0.2 / 50000.0).toFloat() + 1.0f
                    val illumination = info.moonLight.toFloat()
                    val phaseAngle = info.moonRotatePhase.toFloat()
                    renderer.illumination = illumination
                    // The drawing turns half a circle past the phase angle, so an angle of 30 is
                    // drawn at 210.
                    renderer.rotation = phaseAngle + 180.0f
                    // Keeps the last shown info on the activity before the labels are filled in.
                    activity.moonDetailInfo = info
                    // The header gets its text from a string resource id. The five labels get age,
                    // distance, light times 100 with a percent sign (0.42 shows as 42) and the two
                    // angles with a degree sign.
                    activity.mViewBinding.headerText.setText(info.moonPhaseStrId)
                    (activity.mViewBinding.labelTwo.value as TextView).text =
                        MoonPhaseActivity.formatValue(info.moonAge, "")
                    (activity.mViewBinding.labelOne.value as TextView).text =
                        MoonPhaseActivity.formatValue(info.moonDistance, "")
                    (activity.mViewBinding.labelFive.value as TextView).text =
                        MoonPhaseActivity.formatValue(info.moonLight * 100.0, "%")
                    (activity.mViewBinding.labelThree.value as TextView).text =
                        MoonPhaseActivity.formatValue(info.verticalAngle, "\u00b0")
                    (activity.mViewBinding.labelFour.value as TextView).text =
                        MoonPhaseActivity.formatValue(info.azimuthAngle, "\u00b0")
                    // Rise and set times use the activity's time format, and the date uses its
                    // date format.
                    val timeFormat = activity.timeFormat
                    activity.mViewBinding.firstInfoText.text = timeFormat.format(info.moonRiseTime)
                    activity.mViewBinding.secondInfoText.text = timeFormat.format(info.moonSetTime)
                    activity.mViewBinding.buttonSeven.text = activity.dateFormat.format(info.date)
                }
            }

            // Rebuilds the key-to-drawable map from scratch. Clearing it first drops any key that
            // is missing from the new array.
            1 -> {
                val icons = value as SparseArray<*>
                val view = target as WeatherIconsView
                view.nightDrawables.clear()
                // SparseArray is not Iterable, so entries are read by position through keyAt and
                // valueAt.
                for (i in 0 until icons.size()) {
                    val key = icons.keyAt(i)
                    val weather = icons.valueAt(i) as WeatherData
                    val iconRes = ResourceUtils.weatherIconRes(weather)
                    val code = (weather as WeatherDataImpl).source.minTemp
                    view.resources.getResourceName(iconRes)
                    // dayDrawables caches drawables by resource id, so an icon used by several
                    // keys is loaded from resources only once. Later emissions reuse the same
                    // cached drawable.
                    val cache = view.dayDrawables
                    var drawable = cache.get(iconRes) as Drawable?
                    if (drawable == null) {
                        // The !! throws if the resource id cannot be loaded as a drawable.
                        drawable = ContextCompat.getDrawable(view.context, iconRes)!!
                        cache.put(iconRes, drawable)
                    }
                    view.nightDrawables.put(key, drawable)
                }
                // Called once, after the whole map is filled, so the view never draws a partly
                // built map.
                view.updateDrawables()
            }

            // Shows or hides the anchor on the card's temperature chart, depending on the emitted
            // flag.
            2 -> {
                val show = value as Boolean
                ((target as AnchorCardHolder).temperatureView as AnchorChartView).setShowAnchor(show)
            }

            // Reloads only when the loader is not already loading, so emissions that arrive while
            // a load is running do not start another one.
            3 -> {
                val loader = target as StateLoader
                if (loader.stateFlow.value !is LoadingState) {
                    loader.reload(true)
                }
            }

            // Shows or hides the dashed line on the trend card's marker view.
            4 -> {
                val show = value as Boolean
                (target as TrendCardHolder).markerView.setShowDashLine(show)
            }

            // Hands the whole new list to the adapter in one call.
            5 -> {
                val newData = value as List<*>
                val adapter = target as DataListAdapter
                DataListAdapter.submitAll(adapter, newData)
            }

            // Numbers are truncated, so 120.7 sets a height of 120. Layout is requested only when
            // the height really changes. If the view has no layout params, the height is not
            // stored but layout is still requested.
            6 -> {
                val height = (value as Number).toInt()
                val view: View = target as View
                if (view.height != height) {
                    view.layoutParams?.height = height
                    view.requestLayout()
                }
            }

            // emit does not return until the map has loaded and the camera has moved, so the
            // flow's next value waits as well.
            7 -> moveCameraTo(value as LatLng)

            // The holder must have a current item or the !! throws. The mark is visible only when
            // the selected item equals this holder's item, so a null selection hides it on every
            // holder.
            8 -> {
                val item = value as SelectionItem?
                val holder = target as SelectableHolder
                val mark = holder.selectedMark
                val current = holder.currentItem!!
                mark.visibility = if (item == current) View.VISIBLE else View.GONE
            }

            // Each of the three readings is the first item of its type in the weather items. When
            // weather or the item is missing, the reading is 0, which then lands in level 1.
            9 -> {
                val weather = value as WeatherData?
                val airQuality = if (weather != null) {
                    (weather as WeatherDataImpl).items.firstOrNull { it is AirQualityLevel } as AirQualityLevel?
                } else {
                    null
                }
                val holder = target as BoxHolder
                // The description stays empty when no air quality level item is present.
                var levelText = ""
                if (airQuality != null) {
                    levelText = (airQuality as AirQualityLevelImpl).description
                }
                holder.valueText.text = levelText
                val airQualityValue = if (weather != null) {
                    val item = (weather as WeatherDataImpl).items.firstOrNull { it is AirQualityValue } as AirQualityValue?
                    if (item != null) item.value.toFloat() else 0.0f
                } else {
                    0.0f
                }
                val particleValue = if (weather != null) {
                    val item = (weather as WeatherDataImpl).items.firstOrNull { it is ParticleValue } as ParticleValue?
                    if (item != null) item.value.toFloat() else 0.0f
                } else {
                    0.0f
                }
                val gasValue = if (weather != null) {
                    val item = (weather as WeatherDataImpl).items.firstOrNull { it is GasValue } as GasValue?
                    if (item != null) item.value.toFloat() else 0.0f
                } else {
                    0.0f
                }
                // Bands with upper bounds 50, 100, 150, 200 and 300 give levels 1 to 5, and
                // anything at or above 300 gives level 6. For example, 120 gives level 3 and
                // colour LEVEL_3. The dial is scaled to a maximum of 400.
                val airQualityLevel = when {
                    airQualityValue < 50.0f -> 1
                    airQualityValue < 100.0f -> 2
                    airQualityValue < 150.0f -> 3
                    airQualityValue < 200.0f -> 4
                    airQualityValue < 300.0f -> 5
                    else -> 6
                }
                val airQualityColor = when (airQualityLevel) {
                    1 -> AqiColors.LEVEL_1
                    2 -> AqiColors.LEVEL_2
                    3 -> AqiColors.LEVEL_3
                    4 -> AqiColors.LEVEL_4
                    5 -> AqiColors.LEVEL_5
                    6 -> AqiColors.LEVEL_6
                    else -> AqiColors.DEFAULT
                }
                (holder.primaryView as MainBoxAirQualityDashView).setValue(airQualityValue, 400.0f, airQualityColor)
                // Particle bands end at 50, 150, 250, 350 and 450. For example, 260 gives level 4.
                // The dial maximum is 550.
                val particleLevel = when {
                    particleValue < 50.0f -> 1
                    particleValue < 150.0f -> 2
                    particleValue < 250.0f -> 3
                    particleValue < 350.0f -> 4
                    particleValue < 450.0f -> 5
                    else -> 6
                }
                val particleColor = when (particleLevel) {
                    1 -> AqiColors.LEVEL_1
                    2 -> AqiColors.LEVEL_2
                    3 -> AqiColors.LEVEL_3
                    4 -> AqiColors.LEVEL_4
                    5 -> AqiColors.LEVEL_5
                    6 -> AqiColors.LEVEL_6
                    else -> AqiColors.DEFAULT
                }
                (holder.secondaryView as MainBoxAirQualityDashView).setValue(particleValue, 550.0f, particleColor)
                // Gas bands end at 150, 500, 560, 800 and 1600. For example, 600 gives level 4.
                // The dial maximum is 3200.
                val gasLevel = when {
                    gasValue < 150.0f -> 1
                    gasValue < 500.0f -> 2
                    gasValue < 560.0f -> 3
                    gasValue < 800.0f -> 4
                    gasValue < 1600.0f -> 5
                    else -> 6
                }
                val gasColor = when (gasLevel) {
                    1 -> AqiColors.LEVEL_1
                    2 -> AqiColors.LEVEL_2
                    3 -> AqiColors.LEVEL_3
                    4 -> AqiColors.LEVEL_4
                    5 -> AqiColors.LEVEL_5
                    6 -> AqiColors.LEVEL_6
                    else -> AqiColors.DEFAULT
                }
                (holder.tertiaryView as MainBoxAirQualityDashView).setValue(gasValue, 3200.0f, gasColor)
            }

            // Shows the current value's text, or "--" when there is no weather or no text to show.
            10 -> {
                val weather = value as WeatherData?
                val holder = target as TwoTextHolder
                var text = "--"
                if (weather != null) {
                    val formatted = (weather as WeatherDataImpl).current.displayText()
                    if (formatted != null) {
                        text = formatted
                    }
                }
                holder.primaryText.text = text
                // The change from the previous value picks one of three string resources. Above
                // 2.5 picks the first, below -2.5 the second, and anything in between, including 0
                // when weather is null, the third. For example, 3.0 picks the first and -1.0 the
                // third.
                var difference = 0.0
                if (weather != null) {
                    val impl = weather as WeatherDataImpl
                    difference = impl.current.value - impl.previous.value
                }
                val trendRes = if (difference > 2.5) 2131886625 else if (difference < -2.5) 2131886626 else 2131886627
                holder.secondaryText.setText(trendRes)
            }

            // Takes either a full WeatherDataImpl, from which the humidity is used, or a
            // GradedValue directly.
            11 -> {
                val graded = if (value is WeatherDataImpl) value.humidity else value as GradedValue?
                val holder = target as TwoTextHolder
                var text = "--"
                if (graded != null) {
                    val formatted = (graded as UnitValue).displayText()
                    if (formatted != null) {
                        text = formatted
                    }
                }
                holder.primaryText.text = text
                var gradeText = ""
                if (graded != null) {
                    // Grades 1 to 8 each map to their own string resource, and any other grade
                    // uses the fallback. The grade text stays empty when no value is present.
                    val gradeRes = when ((graded as GradedValueImpl).grade) {
                        1 -> 2131886662
                        2 -> 2131886667
                        3 -> 2131886661
                        4 -> 2131886660
                        5 -> 2131886666
                        6 -> 2131886665
                        7 -> 2131886668
                        8 -> 2131886664
                        else -> 2131886663
                    }
                    gradeText = getWeatherApp().getString(gradeRes)
                }
                holder.secondaryText.text = gradeText
            }

            // Fills each daily row and draws every row's temperature bar on one shared scale. The
            // widest day name is measured with the first card's text paint. For an empty list the
            // measuring lambda never runs, so cards[0] is not touched.
            12 -> {
                val days = value as List<DailyItem>
                val holder = target as DailyListHolder
                val widestName = days.maxByOrNull {
                    (holder.cards[0] as DailyForecastHolder).windText.paint.measureText(it.getDayName())
                }?.getDayName()
                // The shared scale runs from the lowest evening value to the highest morning value
                // across all days.
                val highest = days.maxByOrNull { it.morningPart.convertedValue }?.morningPart
                val lowest = days.minByOrNull { it.eveningPart.convertedValue }?.eveningPart
                // Rows are matched to days by index. Rows with no day are hidden, and days beyond
                // the number of rows are not shown.
                holder.cards.forEachIndexed { index, card ->
                    val row = card as DailyForecastHolder
                    val day = days.getOrNull(index)
                    row.boundData = day
                    val root = row.itemView
                    if (day == null) {
                        root.visibility = View.GONE
                    } else {
                        root.visibility = View.VISIBLE
                        row.weatherIcon.setImageResource(day.precipitation)
                        val now = System.currentTimeMillis()
                        val zone = day.weatherData.settings.timeZone
                        // Days are compared as yyyyMMdd strings in the day's own time zone. A day
                        // that falls on today's date gets a fixed string resource instead of its
                        // name.
                        val name = if (AppHelper.formatTimestamp(now, zone, "yyyyMMdd") == AppHelper.formatTimestamp(day.startTime, zone, "yyyyMMdd")) root.context.getString(2131886571)
                        else day.getDayName()
                        row.windText.text = name
                        // Every visible row gets the widest day name in this text field.
                        row.humidityText.text = widestName
                        val low = day.eveningPart
                        row.minTempText.text = low.formattedValue
                        val high = day.morningPart
                        row.maxTempText.text = high.formattedValue
                        val chart = row.chart
                        if (highest != null && lowest != null) {
                            val min = lowest.convertedValue
                            val max = highest.convertedValue
                            // Equal ends are widened by 1 on each side, so 20 and 20 become 19 and
                            // 21 and the chart never gets an empty range.
                            if (min == max) {
                                chart.minValue = (min - 1.0).toFloat()
                                chart.maxValue = (max + 1.0).toFloat()
                            } else {
                                chart.minValue = min.toFloat()
                                chart.maxValue = max.toFloat()
                            }
                            chart.updateGradient()
                            chart.invalidate()
                        }
                        val dayMin = low.convertedValue
                        val dayMax = high.convertedValue
                        // The row's own bar is widened the same way, so a day with equal low and
                        // high still draws a bar 2 units long.
                        if (dayMin == dayMax) {
                            chart._startValue = (dayMin - 1.0).toFloat()
                            chart._endValue = (dayMax + 1.0).toFloat()
                        } else {
                            chart._startValue = dayMin.toFloat()
                            chart._endValue = dayMax.toFloat()
                        }
                        chart.invalidate()
                    }
                }
            }

            // Centres the radar on the city's latitude and longitude.
            13 -> {
                val weather = value as CityWeather
                val radarView = (target as MapBoxHolder).contentView as WeatherRadarView
                val city = weather.city
                WeatherRadarView.setRadarCenter(radarView, city.latitude, city.longitude)
            }

            // Sends the city's position to the earthquake map through its location flow, rather
            // than moving the map directly.
            14 -> {
                val weather = value as CityWeather
                val mapView = (target as MapBoxHolder).contentView as EarthquakeMapView
                val city = weather.city
                val latLng = LatLng(city.latitude, city.longitude)
                mapView.locationFlow.value = latLng
            }

            // Uses the moon data for the current time. Phase codes 1, 2 and 4 to 8 each have their
            // own icon, and any other code, 3 included, uses the fallback icon.
            15 -> {
                val weather = value as CityWeather
                val moon = weather.getDaylight(System.currentTimeMillis())
                val holder = target as BoxHolder
                holder.valueText.text = ViewUtils.getStringRes(holder.host, moon.getMoonPhaseNameRes())
                val phaseIcon = when (moon.getMoonPhase()) {
                    1 -> 2131231184
                    2 -> 2131231187
                    4 -> 2131231188
                    5 -> 2131231182
                    6 -> 2131231186
                    7 -> 2131231183
                    8 -> 2131231185
                    else -> 2131231181
                }
                (holder.primaryView as OptimizedImageView).setImageResource(phaseIcon)
                // Rise and set times are formatted with the city's time zone.
                val rise = moon.getMoonriseTime()
                val formatter = y1_2.d()
                val city = weather.city
                (holder.secondaryView as OptimizedTextView).text = d_2.f(formatter, rise, city.timeZone)
                val set = moon.getMoonsetTime()
                (holder.tertiaryView as OptimizedTextView).text = d_2.f(y1_2.d(), set, city.timeZone)
            }

            // The first pressure in the list is shown. The second one is used only to work out the
            // trend.
            16 -> {
                val pressures = value as List<PressureValue>
                val latest = pressures.firstOrNull()
                val previous = pressures.getOrNull(1)
                val holder = target as BoxHolder
                var text = "--"
                if (latest != null) {
                    val formatted = d_2.i(y1_2.d(), latest.rawValue, false)
                    if (formatted != null) {
                        text = formatted
                    }
                }
                holder.valueText.text = text
                var unitText = ""
                if (latest != null) {
                    y1_2.d()
                    val unit = (y1_2.g() as UnitSettings).pressureUnit2
                    unitText = when (unit) {
                        // Unit codes 801 to 806 map to fixed labels, and any other code goes to
                        // UnitFormatter.unsupportedUnit. The label stays empty when there is no
                        // pressure.
                        801 -> "kPa"
                        802 -> "hPa/mBar"
                        803 -> "Bar"
                        804 -> "mmHg"
                        805 -> "inHg"
                        806 -> "atm"
                        else -> UnitFormatter.unsupportedUnit(unit)
                    }
                }
                (holder.secondaryView as OptimizedTextView).text = unitText
                // Needs both readings. With fewer than two, the dial and the trend icon keep
                // whatever they showed before.
                if (latest != null && previous != null) {
                    latest.displayValue()
                    previous.displayValue()
                    y1_2.d()
                    val previousUnit = (y1_2.g() as UnitSettings).pressureUnit2
                    val previousConverted = UnitFormatter.convertPressure(previous.rawValue, previousUnit)
                    y1_2.d()
                    val latestUnit = (y1_2.g() as UnitSettings).pressureUnit2
                    // Both readings are converted to the current unit before they are compared. A
                    // positive trend means the earlier reading was higher, a negative one means it
                    // was lower, and zero means they are equal.
                    val trend = previousConverted.compareTo(UnitFormatter.convertPressure(latest.rawValue, latestUnit))
                    val current = latest.displayValue().toFloat()
                    val dashView = holder.primaryView as MainBoxPressureDashView
                    val center = dashView.centerValue
                    val halfRange = dashView.halfRange
                    val start = center - halfRange
                    // The progress maps the dial range from center minus halfRange to center plus
                    // halfRange onto 0 to 1. With center 1013 and halfRange 40, a value of 1033
                    // gives 60 / 80 = 0.75. It is not clamped, so values outside the range fall
                    // below 0 or above 1.
                    dashView.progress = (current - start) / (center + halfRange - start)
                    val drawable = if (trend > 0) {
                        ContextCompat.getDrawable(dashView.context, 2131231192)!!
                    } else if (trend < 0) {
                        ContextCompat.getDrawable(dashView.context, 2131231190)!!
                    } else {
                        ContextCompat.getDrawable(dashView.context, 2131231191)!!
                    }
                    dashView.trendDrawable = drawable
                    dashView.invalidate()
                    // The tertiary icon follows the same three-way trend as the dial drawable.
                    val trendIcon = if (trend > 0) 2131231195 else if (trend < 0) 2131231193 else 2131231194
                    (holder.tertiaryView as OptimizedImageView).setImageResource(trendIcon)
                }
            }

            // Takes the forecast entry for the current time. Its start and end times are treated
            // as sunrise and sunset, formatted in the city's time zone.
            17 -> {
                val sun = (value as CityWeather).getForecastAt(System.currentTimeMillis())
                val holder = target as SunHolder
                val sunriseView = holder.sunriseText
                val sunrise = sun.startTime
                val weather = sun.weatherData as CityWeather
                val empty = sun.isEmpty
                // When the entry is empty, both times show "--", but the progress below is still
                // computed from the stored times.
                sunriseView.text = if (empty) "--" else d_2.m(y1_2.d(), sunrise, weather.city.timeZone)
                // The sunset line is a string resource, a space and then the time.
                val builder = StringBuilder().append(ViewUtils.getStringRes(holder.host, 2131886514)).append(' ')
                val sunset = sun.endTime
                val sunsetText = builder.append(
                    if (!empty) d_2.m(y1_2.d(), sunset, weather.city.timeZone) else "--"
                ).toString()
                holder.sunsetText.text = sunsetText
                // Progress is the share of daylight that has passed: with sunrise at 6:00, sunset
                // at 18:00 and the time now 12:00, it is 0.5. It is not clamped, so it is negative
                // before sunrise and above 1 after sunset. Equal times give a float division by
                // zero, which yields Infinity or NaN rather than an exception.
                val progress = (System.currentTimeMillis() - sunrise).toFloat() / (sunset - sunrise)
                holder.sunBridgeView.setSunData(progress)
            }

            // The UV index and the UV level are each the first item of their type among the
            // weather items, or null when weather is null.
            18 -> {
                val weather = value as WeatherData?
                val uvIndex = if (weather != null) {
                    (weather as WeatherDataImpl).items.firstOrNull { it is UvIndex } as UvIndex?
                } else {
                    null
                }
                val uvLevel = if (weather != null) {
                    (weather as WeatherDataImpl).items.firstOrNull { it is UvLevel } as UvLevel?
                } else {
                    null
                }
                val holder = target as BoxHolder
                var text = "--"
                if (uvIndex != null) {
                    val formatted = (uvIndex as UnitValue).displayText()
                    if (formatted != null) {
                        text = formatted
                    }
                }
                holder.valueText.text = text
                val label = if (uvLevel != null) (uvLevel as UvLevelImpl).label() else ""
                (holder.secondaryView as OptimizedTextView).text = label
                var riskText = ""
                if (uvLevel != null) {
                    val risk = (uvLevel as UvLevelImpl).riskLevel
                    // Risk levels 1 to 4 each map to their own string resource, and any other
                    // level uses the fallback. The risk text stays empty without a UV level.
                    val riskRes = when (risk) {
                        1 -> 2131886727
                        2 -> 2131886729
                        3 -> 2131886731
                        4 -> 2131886733
                        else -> 2131886735
                    }
                    riskText = getWeatherApp().getString(riskRes)
                }
                (holder.tertiaryView as OptimizedTextView).text = riskText
                // A missing index puts the dial at 0.
                val index = if (uvIndex != null) (uvIndex as UnitValue).value.toFloat() else 0.0f
                (holder.primaryView as MainBoxUvIndexDashView).setUvIndex(index)
            }

            // The first visibility in the list drives the text fields, and every entry feeds the
            // dash view's series.
            19 -> {
                val visibilities = value as List<VisibilityData?>
                val latest = visibilities.firstOrNull()
                val holder = target as BoxHolder
                var text = "--"
                if (latest != null) {
                    val formatted = d_2.g(y1_2.d(), (latest as UnitValue).value, false)
                    if (formatted != null) {
                        text = formatted
                    }
                }
                holder.valueText.text = text
                val unitText = if (latest != null) {
                    y1_2.d()
                    val unit = (y1_2.g() as UnitSettings).distanceUnit2
                    // Unit codes 601 to 603 map to fixed labels, and any other code goes to
                    // UnitFormatter.unsupportedUnit.
                    when (unit) {
                        601 -> "km"
                        602 -> "mi"
                        603 -> "nl"
                        else -> UnitFormatter.unsupportedUnit(unit)
                    }
                } else {
                    ""
                }
                (holder.secondaryView as OptimizedTextView).text = unitText
                var gradeText = ""
                if (latest != null) {
                    val grade = (latest as VisibilityDataImpl).grade
                    // Grades 0 to 4 each map to their own string resource, and any other grade
                    // uses the fallback.
                    val gradeRes = when (grade) {
                        0 -> 2131886745
                        1 -> 2131886741
                        2 -> 2131886744
                        3 -> 2131886743
                        4 -> 2131886746
                        else -> 2131886742
                    }
                    gradeText = getWeatherApp().getString(gradeRes)
                }
                (holder.tertiaryView as OptimizedTextView).text = gradeText
                // Converts each entry into the selected unit. Code 601 leaves the value unchanged,
                // and 602 multiplies by the km-to-mile factor, so 10 becomes about 6.21. Null
                // entries become 0, so the series keeps one point per list entry.
                val distances = visibilities.map { item ->
                    if (item != null) {
                        val unitValue = item as UnitValue
                        y1_2.d()
                        val unit = (y1_2.g() as UnitSettings).distanceUnit2
                        var distance = unitValue.value
                        when (unit) {
                            601 -> {}
                            602 -> distance *= 0.621371192237
                            603 -> distance *= 0.5399568
                            else -> UnitFormatter.unsupportedUnit(unit)
                        }
                        distance.toFloat()
                    } else {
                        0.0f
                    }
                }
                (holder.primaryView as MainBoxVisibilityDashView).setDataList(distances)
            }

            // A null weather value passes a null source to the rotation view.
            20 -> {
                val weather = value as WeatherData?
                (target as HourlyHolder).rotationView.setHourlyData((weather as WeatherDataImpl?)?.source)
            }

            // Turns handling of the back press on or off to follow the emitted flag.
            21 -> {
                val enabled = value as Boolean
                val callback = target as OnBackPressedCallback
                callback.isEnabled = enabled
            }

            // The running flag makes start and stop run only when the state really changes, so
            // repeated true values do not restart playback. The flag is set before start or stop
            // is called.
            22 -> {
                val active = value as Boolean
                val controller = target as PlaybackController
                if (active) {
                    if (!controller.running) {
                        controller.running = true
                        controller.start()
                    }
                } else {
                    if (controller.running) {
                        controller.running = false
                        controller.stop()
                    }
                }
            }

            // Codes 1 to 4 map to fixed source names, and any other code leaves the item's value
            // blank.
            23 -> {
                val source = when ((value as Number).toInt()) {
                    1 -> "Accuweather"
                    2 -> "World weather online"
                    3 -> "Weather bit"
                    4 -> "Open weather"
                    else -> ""
                }
                (target as DatasourceSettingsItemView).value = source
            }

            else -> {
                // The value is a pair of an edit text and a flag that says whether to show the
                // keyboard.
                val pair = value as Pair<*, *>
                val editText: View = pair.first as AppCompatEditText
                val show = pair.second as Boolean
                val manager = target as InputMethodManager
                // When the field already has focus, the keyboard is asked to show now. Otherwise
                // this call only requests focus and does not show the keyboard itself.
                if (show) {
                    if (editText.isFocused) {
                        manager.showSoftInput(editText, 0)
                    } else {
                        editText.requestFocus()
                    }
                } else {
                    // The keyboard is hidden through the field's window token first, and then the
                    // field loses focus.
                    manager.hideSoftInputFromWindow(editText.windowToken, 0)
                    editText.clearFocus()
                }
            }
        }
    }
}
