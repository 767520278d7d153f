/*
 * Builds the widget's click intents and fills its views from theme assets and forecast data.
 * bindForecastViews looks up each known view id under a root, starts one coroutine in
 * WidgetScope.scope on Dispatchers.Default for each view it finds, and then awaits them all. The
 * image jobs load bitmaps through setImage, which adds each bitmap's size to the shared
 * byteCount[0] under a lock. Each intent builder gives a widget its own request code by adding a
 * fixed offset for its action to widgetId. measureAndLayout has to run before createViewBitmap,
 * which draws a view at its laid-out size.
 */
package weather.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import app.forecast.CityWeather
import app.sync.WidgetItem
import app.util.NumberUtils
import app.weather.cards.DailyForecast
import app.weather.cards.HourlyForecast
import app.widget.host.WidgetHost
import app.widget.host.WidgetScope
import app.assets.WidgetAssets
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetCallbackService
import com.google.android.gms.internal.measurement.y1_2
import executor.ForegroundServices
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WidgetBinder private constructor() {

    suspend fun createCityChangeIntent(widgetId: Int): PendingIntent {
        // A count of zero also counts as a single city.
        val singleCity = y1_2.e().countItems() <= 1
        // With a single city the widget opens the city management screen instead of switching cities
        val intents = if (singleCity && WidgetHost.hostApp != null) {
            arrayOf(Intent(WidgetHost.context(), MainActivity::class.java).putExtra("jump", "cityManagement"))
        } else {
            null
        }
        // intents is non-null only when singleCity held and a host app exists, so this is the same
        // test; without a host app, a single city falls through to the service intent.
        if (singleCity && intents != null && intents.isNotEmpty()) {
            // widgetId + 300000 keeps this PendingIntent apart from the refresh (200000),
            // configure (400000) and open-app (500000) intents of the same widget; widget 7 gets
            // 300007.
            return PendingIntent.getActivities(
                WidgetHost.context(),
                widgetId + 300000,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val intent = Intent("ACTION_WIDGET_CHANGE_CITY")
        intent.component = ComponentName(
            WidgetHost.context(),
            WeatherAppWidgetCallbackService::class.java
        )
        intent.putExtra("appWidgetId", widgetId)
        // From Android 8.0 (O) on, the service intent goes through
        // ForegroundServices.getForegroundService; older versions get a plain service
        // PendingIntent with the same request code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ForegroundServices.getForegroundService(
                WidgetHost.context(),
                widgetId + 300000,
                intent
            )
        } else {
            PendingIntent.getService(
                WidgetHost.context(),
                widgetId + 300000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Precondition: when root is a ViewGroup, hourlies and dailies must each hold at least one
     * item, because [0] is read below. A root that is not a ViewGroup yields no jobs, so the
     * method returns at once.
     */
    suspend fun bindForecastViews(
        root: View,
        item: WidgetItem,
        cityWeather: CityWeather,
        hourlies: List<HourlyForecast>,
        dailies: List<DailyForecast>,
        byteCount: LongArray?
    ) {
        val jobs: List<Deferred<*>> = if (root !is ViewGroup) {
            emptyList()
        } else {
            // The index counts only the slots this theme has: if the first id is missing, the view
            // for the second id gets index 0.
            val dailyJobs = intArrayOf(
                0x7f090433, 0x7f090434, 0x7f090435, 0x7f090436, 0x7f090437, 0x7f090438, 0x7f090439,
                0x7f09043a, 0x7f09043b, 0x7f09043c
            )
                .map { root.findViewById<View>(it) }
                .filterNotNull()
                .mapIndexed { index, view ->
                    WidgetScope.scope.async(Dispatchers.Default) {
                        runBinder(DailyForecastBinder(dailies, index, view, item, byteCount, null))
                    }
                }
            // Same scheme for the hourly slots, with hourlies handed to each binder.
            val hourlyJobs = intArrayOf(
                0x7f090453, 0x7f090454, 0x7f090455, 0x7f090456, 0x7f090457, 0x7f090458, 0x7f090459,
                0x7f09045a, 0x7f09045b, 0x7f09045c
            )
                .map { root.findViewById<View>(it) }
                .filterNotNull()
                .mapIndexed { index, view ->
                    WidgetScope.scope.async(Dispatchers.Default) {
                        runBinder(HourlyForecastBinder(hourlies, index, view, item, byteCount, null))
                    }
                }
            // Maps each image view id to its asset path; a theme that lacks a view skips it inside
            // that view's job.
            val images = SparseArray<String>()
            images.put(0x7f090495, "wrv_ui_iv/wrv_ui_iv_00")
            images.put(0x7f090496, "wrv_ui_iv/wrv_ui_iv_01")
            images.put(0x7f090497, "wrv_ui_iv/wrv_ui_iv_02")
            images.put(0x7f090498, "wrv_ui_iv/wrv_ui_iv_03")
            images.put(0x7f090499, "wrv_ui_iv/wrv_ui_iv_04")
            images.put(0x7f09049a, "wrv_ui_iv/wrv_ui_iv_05")
            images.put(0x7f09049b, "wrv_ui_iv/wrv_ui_iv_06")
            images.put(0x7f09049c, "wrv_ui_iv/wrv_ui_iv_07")
            images.put(0x7f09049d, "wrv_ui_iv/wrv_ui_iv_08")
            images.put(0x7f09049e, "wrv_ui_iv/wrv_ui_iv_09")
            images.put(0x7f09049f, "wrv_ui_iv/wrv_ui_iv_10")
            images.put(0x7f0904a0, "wrv_ui_iv/wrv_ui_iv_11")
            images.put(0x7f0904a1, "wrv_ui_iv/wrv_ui_iv_12")
            images.put(0x7f0904a2, "wrv_ui_iv/wrv_ui_iv_13")
            images.put(0x7f0904a3, "wrv_ui_iv/wrv_ui_iv_14")
            images.put(0x7f0904a4, "wrv_ui_iv/wrv_ui_iv_15")
            images.put(0x7f0904a5, "wrv_ui_iv/wrv_ui_iv_16")
            images.put(0x7f0904a6, "wrv_ui_iv/wrv_ui_iv_17")
            images.put(0x7f0904a7, "wrv_ui_iv/wrv_ui_iv_18")
            images.put(0x7f0904a8, "wrv_ui_iv/wrv_ui_iv_19")
            val imageJobs = ArrayList<Deferred<*>>(images.size())
            // SparseArray keeps its keys sorted, so the jobs start in ascending id order, which is
            // also the put order above.
            for (index in 0 until images.size()) {
                val id = images.keyAt(index)
                val path = images.valueAt(index)
                imageJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    val imageView = root.findViewById<ImageView>(id)
                    if (imageView != null) {
                        setImage(imageView, item, path, byteCount)
                    }
                })
            }
            // The current-conditions views all use the first hourly and the first daily entry.
            val hourly = hourlies[0]
            val daily = dailies[0]
            // Day or night is read once from the current time and shared by the background and
            // effect loaders, so the two agree.
            val isDaytime = cityWeather.isDaytime(System.currentTimeMillis())
            val currentJobs = ArrayList<Deferred<*>>()
            val iconView = root.findViewById<ImageView>(0x7f090486)
            if (iconView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(WeatherIconLoader(iconView, item, hourly, byteCount, null))
                })
            }
            val backgroundView = root.findViewById<ImageView>(0x7f090464)
            if (backgroundView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(DayBackgroundLoader(item, hourly, isDaytime, backgroundView, byteCount, null))
                })
            }
            val effectView = root.findViewById<ImageView>(0x7f09046b)
            if (effectView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(ForegroundLoader(item, hourly, isDaytime, effectView, byteCount, null))
                })
            }
            val currentTempView = root.findViewById<View>(0x7f090467)
            if (currentTempView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(TemperatureUpdater(currentTempView, item, hourly, byteCount, null))
                })
            }
            val highTempView = root.findViewById<View>(0x7f090468)
            if (highTempView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(HighTempUpdater(highTempView, item, daily, byteCount, null))
                })
            }
            val lowTempView = root.findViewById<View>(0x7f090469)
            if (lowTempView != null) {
                currentJobs.add(WidgetScope.scope.async(Dispatchers.Default) {
                    runBinder(LowTempUpdater(lowTempView, item, daily, byteCount, null))
                })
            }
            val textJob = WidgetScope.scope.async(Dispatchers.Default) {
                bindTexts(root, cityWeather, hourly, daily)
            }
            // This list sets only the order of awaiting; every job is already running in parallel.
            val allJobs = ArrayList<Deferred<*>>()
            allJobs.addAll(dailyJobs)
            allJobs.addAll(hourlyJobs)
            allJobs.addAll(imageJobs)
            allJobs.addAll(currentJobs)
            allJobs.add(textJob)
            allJobs
        }
        // await rethrows a job's failure; only CancellationException is caught here, so other
        // failures propagate without cancelling the remaining jobs.
        try {
            for (job in jobs) {
                job.await()
            }
        } catch (e: CancellationException) {
            // Stop the remaining jobs when waiting is cancelled
            for (job in jobs) {
                // The jobs live in WidgetScope.scope rather than the caller's scope, so cancelling
                // the caller does not reach them; they are cancelled by hand here before the
                // exception is rethrown.
                job.cancel(null)
            }
            throw e
        }
    }

    // The binders are the decompiled suspend lambdas of these jobs; each runs in the job's scope.
    @Suppress("UNCHECKED_CAST")
    private suspend fun kotlinx.coroutines.CoroutineScope.runBinder(binder: Any): Any? =
        (binder as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)

    companion object {
        // The private constructor leaves these two as the only instances; WidgetBinder holds no
        // fields, so both behave the same.
        @JvmField
        val primary = WidgetBinder()

        @JvmField
        val secondary = WidgetBinder()

        @JvmStatic
        fun setTemperatureDigits(root: View, item: WidgetItem, temperature: Double, byteCount: LongArray?) {
            // Example: if the rounded value prints as "-13", chars becomes ['1','3'], so ones is
            // "3", tens is '1' and hundreds is null; the hundreds view is then hidden and the
            // minus view is shown.
            val chars = NumberUtils.round(temperature).toString().removePrefix("-").toCharArray()
            // The sign comes from the raw temperature, not from the rounded text.
            val negative = temperature < 0.0
            // An empty digit string still shows 0 in the ones place.
            val ones = chars.lastOrNull()?.toString() ?: "0"
            val tens = chars.getOrNull(chars.size - 2)
            val hundreds = chars.getOrNull(chars.size - 3)
            val degreeView = root.findViewById<ImageView>(0x7f090470)
            if (degreeView != null) {
                setImage(degreeView, item, "digit/digit_degree", byteCount)
            }
            val negativeView = root.findViewById<ImageView>(0x7f090471)
            if (negativeView != null) {
                setImage(negativeView, item, "digit/digit_negative", byteCount)
                negativeView.visibility = if (negative) View.VISIBLE else View.GONE
            }
            val onesView = root.findViewById<ImageView>(0x7f09046d)
            if (onesView != null) {
                setImage(onesView, item, "digit/digit_$ones", byteCount)
            }
            val tensView = root.findViewById<ImageView>(0x7f09046e)
            if (tensView != null) {
                if (tens != null) {
                    setImage(tensView, item, "digit/digit_$tens", byteCount)
                    tensView.visibility = View.VISIBLE
                } else {
                    tensView.visibility = View.GONE
                }
            }
            val hundredsView = root.findViewById<ImageView>(0x7f09046f)
            if (hundredsView != null) {
                if (hundreds != null) {
                    setImage(hundredsView, item, "digit/digit_$hundreds", byteCount)
                    hundredsView.visibility = View.VISIBLE
                    // Returning here only skips the hiding below, since this is the last step.
                    return
                }
                hundredsView.visibility = View.GONE
            }
        }

        /**
         * The texts of the theme: the city's name, the current weather and the day's outlook. A
         * theme without one of these views skips it.
         */
        fun bindTexts(root: View, cityWeather: CityWeather, hourly: HourlyForecast, daily: DailyForecast) {
            root.findViewById<TextView>(0x7f09047f)?.text = cityWeather.city.locationName
            root.findViewById<TextView>(0x7f09047d)?.text = hourly.summary
            root.findViewById<TextView>(0x7f090483)?.text = daily.summary
        }

        fun setTimeText(view: TextView, cityWeather: CityWeather, pattern: String) {
            // Names in the pattern follow the default locale, while the clock time is taken in the
            // city's time zone rather than the device's.
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            format.timeZone = cityWeather.city.timeZone
            view.text = format.format(Date())
            // The text is set but the view stays invisible, so it keeps its space in the layout
            // without showing.
            view.visibility = View.INVISIBLE
        }

        // Forces the view to exactly width × height and places it at (0, 0). createViewBitmap
        // needs this first, because a view that has not been laid out has width and height 0, and
        // Bitmap.createBitmap rejects a zero size.
        fun measureAndLayout(view: View, width: Int, height: Int) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        // Opens MainActivity with request code widgetId + 500000; when no host app is set, the
        // intent array is empty.
        fun createOpenAppIntent(widgetId: Int): PendingIntent {
            val intents = if (WidgetHost.hostApp != null) {
                arrayOf(Intent(WidgetHost.context(), MainActivity::class.java))
            } else {
                arrayOf()
            }
            return PendingIntent.getActivities(
                WidgetHost.context(),
                widgetId + 500000,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Built the same way as the city-change service intent, but with ACTION_WIDGET_REFRESH and
        // request code widgetId + 200000, which is 200007 for widget 7.
        fun createRefreshIntent(widgetId: Int): PendingIntent {
            val intent = Intent("ACTION_WIDGET_REFRESH")
            intent.component = ComponentName(
                WidgetHost.context(),
                WeatherAppWidgetCallbackService::class.java
            )
            intent.putExtra("appWidgetId", widgetId)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ForegroundServices.getForegroundService(
                    WidgetHost.context(),
                    widgetId + 200000,
                    intent
                )
            } else {
                PendingIntent.getService(
                    WidgetHost.context(),
                    widgetId + 200000,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }

        fun createViewBitmap(view: View): Bitmap {
            // Width and height come from the view's last layout, and the bitmap shows what the
            // view currently draws.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        // Adds the size of each loaded bitmap to byteCount[0]
        @JvmStatic
        @JvmName("loadDigitImage")
        fun setImage(view: ImageView, item: WidgetItem, path: String, byteCount: LongArray?) {
            // A missing asset leaves the view's old image in place and adds nothing to the count.
            val bitmap = WidgetAssets.readBitmap(item, path)
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
                if (byteCount != null) {
                    // Image jobs run in parallel on Dispatchers.Default and share one array, so
                    // the lock keeps their additions from being lost; byteCount must hold at least
                    // one element.
                    synchronized(byteCount) {
                        byteCount[0] += bitmap.byteCount.toLong()
                    }
                }
            }
        }

        // Only the two groups with these ids are fitted; a theme may have neither of them.
        fun updateAllWeatherGroups(root: View) {
            val firstGroup = root.findViewById<ViewGroup>(0x7f09043f)
            if (firstGroup != null) {
                updateWeatherGroups(firstGroup)
            }
            val secondGroup = root.findViewById<ViewGroup>(0x7f09043e)
            if (secondGroup != null) {
                updateWeatherGroups(secondGroup)
            }
        }

        // Hides the children that do not fit into the group
        fun updateWeatherGroups(group: ViewGroup) {
            if (group.visibility == View.VISIBLE) {
                val tag = group.tag as? String
                // A String tag containing "vertical" fits children along the height; any other
                // tag, or none, fits them along the width.
                val vertical = tag?.contains("vertical") ?: false
                // Only visible children take part, so a child hidden earlier stays hidden; this
                // method never shows it again.
                val children = group.children.filter { it.visibility == View.VISIBLE }.toList()
                val firstChild = children.getOrNull(0)
                if (firstChild != null) {
                    // The first visible child's size decides how many children fit, so all of them
                    // are treated as that size. Example: a width of 300 and a child width of 80
                    // give 300 / 80 = 3, so children 0 to 2 stay and the rest are gone. A child
                    // size of 0, as before layout, makes this divide by zero.
                    val childCount = if (vertical) {
                        group.height / firstChild.height
                    } else {
                        group.width / firstChild.width
                    }
                    children.forEachIndexed { index, view ->
                        view.visibility = if (index < childCount) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
