/*
 * Renders the app's weather home-screen widgets: each instance serves one widget provider, chosen
 * by its kind, and turns widget ids into RemoteViews. startUpdate launches updateWidget as a
 * coroutine job for each widget and cancels any earlier job for that id under a mutex.
 * updateWidget goes from the widget's size and stored style through theme copying, city choice and
 * forecast sync to an inflated, bound layout. computeScale then fits that layout to the widget and
 * renders it to a bitmap, and live clock views are stacked over it at scaled offsets. Loading,
 * empty and add-city layouts are shown along the way, and ensureActive checks stop a cancelled job
 * before it publishes views.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.format.DateFormat
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.internal.measurement.y1_2
import common.CommonUtils
import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidget5x2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetResizable
import fenvaro.weather.lib.base_remote_view.cos_view._RemoteClockAnchorView
import app.forecast.WeatherRepository
import app.weather.cards.DailyForecast
import app.weather.cards.HourlyForecast
import app.forecast.UnitSettings as WeatherSettings
import weather.widget.WidgetUpdater as ClockBinder
import weather.widget.WidgetBinder
import app.weather.WeatherDbHelper
import app.sync.BuiltInTheme as BuiltInItem
import app.sync.WidgetItem
import app.sync.WidgetTheme
import app.sync.StorageCopyCoroutine
import sync.WeatherSync
import util.AppHolder
import util.WidgetUtils
import java.text.DecimalFormat
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A kind of 1 selects the resizable provider and its two built-in styles; any other value selects
 * the 5x2 provider and its larger style list.
 */
class WidgetUpdater(private val kind: Int) {
    /**
     * Guards jobs, since SparseArray has no synchronization of its own and startUpdate or
     * cancelUpdate may run from several coroutines at once.
     */
    private val mutex = Mutex()
    /**
     * Holds the latest update job for each widget id; an entry is replaced by the next startUpdate
     * for the same id.
     */
    private val jobs = SparseArray<Job>()
    val layoutId = if (kind == 1) 2131886913 else 2131886909
    /**
     * updateWidget compares this against the widget's registered provider, so an updater only
     * draws widgets of its own kind.
     */
    val provider = when (kind) {
        1 -> ComponentName(AppHolder.context(), WeatherAppWidgetResizable::class.java)
        else -> ComponentName(AppHolder.context(), WeatherAppWidget5x2::class.java)
    }
    /**
     * Order matters: updateWidget matches a stored style by name, and falls back to the first
     * entry when none matches. The non-1 list holds two built-in items followed by 18 WidgetTheme
     * entries.
     */
    val items: List<WidgetItem> = when (kind) {
        1 -> listOf(
            BuiltInItem(7),
            BuiltInItem(6),
        )
        else -> listOf(
            BuiltInItem(0),
            BuiltInItem(1),
            WidgetTheme(9),
            WidgetTheme(6),
            WidgetTheme(13),
            WidgetTheme(17),
            WidgetTheme(1),
            WidgetTheme(2),
            WidgetTheme(12),
            WidgetTheme(4),
            WidgetTheme(3),
            WidgetTheme(16),
            WidgetTheme(5),
            WidgetTheme(14),
            WidgetTheme(7),
            WidgetTheme(15),
            WidgetTheme(0),
            WidgetTheme(11),
            WidgetTheme(8),
            WidgetTheme(10),
        )
    }

    /**
     * Shown when there is no city to display; tapping opens MainActivity with a "jump" extra of
     * "cityManagement".
     */
    suspend fun showAddCity(appWidgetId: Int) {
        val views = RemoteViews(AppHolder.context().packageName, 2131493176)
        // When AppHolder.instance is null no intent is built and the array stays empty.
        val intents = if (AppHolder.instance == null) arrayOf<Intent>() else arrayOf(Intent(AppHolder.context(), MainActivity::class.java).apply {
            putExtra("jump", "cityManagement")
        })
        // Adding the widget id to a fixed base gives each widget its own request code, so
        // FLAG_UPDATE_CURRENT does not overwrite another widget's PendingIntent; the other roles
        // use bases of 500000 and 700000.
        views.setOnClickPendingIntent(2131297419, PendingIntent.getActivities(AppHolder.context(), 600000 + appWidgetId, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // Throws CancellationException if this job was cancelled, so a superseded update never
        // replaces newer views.
        coroutineContext.ensureActive()
        AppWidgetManager.getInstance(AppHolder.context()).updateAppWidget(appWidgetId, views)
    }

    /**
     * Fits the inflated layout to a widget of minW by minH pixels, renders it to a bitmap on the
     * views, adds the bitmap's byte count to outBitmapMemory[0], and returns the factor that maps
     * rendered pixels to widget pixels. Kind 0 renders at a fixed size and letterboxes it; other
     * kinds hide parts of the layout until it fits at the exact size.
     */
    fun computeScale(views: RemoteViews, view: View, minW: Float, minH: Float, outBitmapMemory: LongArray): Float {
        when (kind) {
            0 -> {
                // The widget's size is passed in as padding on this view.
                views.setViewPadding(2131297421, minW.toInt(), minH.toInt(), 0, 0)
                val widthPixels = WidgetUtils.dp(400)
                var heightPixels = WidgetUtils.dp(200)
                val widthOff = (view.tag as? String)?.contains("FloatRenderWidthOff") ?: false
                val heightOff = (view.tag as? String)?.contains("FloatRenderHeightOff") ?: false
                // The render height is the height that matches the widget's aspect ratio, clamped
                // between 0.85 and 1.15 times the base height. The view's tag can switch either
                // limit off: FloatRenderWidthOff removes the lower bound's 0.85 shrink, and
                // FloatRenderHeightOff lowers the upper bound to the base height.
                var viewH = if (heightOff) heightPixels else heightPixels * 1.15f
                if (!widthOff) heightPixels *= 0.85f
                val fitHeight = widthPixels / minW * minH
                // Example: if dp(400) is 800 and dp(200) is 400 with no tag flags, viewH starts at
                // 460 and heightPixels at 340. For a 600x200 widget, fitHeight is 800/600*200 =
                // 266.7, so viewH becomes 266.7. That is below 340, so the render size stays
                // 800x340.
                if (!(fitHeight > viewH)) viewH = fitHeight
                if (!(viewH < heightPixels)) heightPixels = viewH
                val renderWidth = widthPixels.toInt()
                val renderHeight = heightPixels.toInt()
                val contentWidth: Float
                val contentHeight: Float
                // Fits the render box inside the widget while keeping its aspect ratio. Continuing
                // the example, 800/340 = 2.35 is not greater than 600/200 = 3, so the height fills
                // (200) and the width is 800*200/340 = 470.6.
                if (widthPixels / heightPixels > minW / minH) {
                    contentHeight = heightPixels * minW / widthPixels
                    contentWidth = minW
                } else {
                    contentWidth = widthPixels * minH / heightPixels
                    contentHeight = minH
                }
                // Centers the fitted content; in the example offsetX = (600 - 470.6)/2 = 64 and
                // offsetY = 0.
                val offsetX = ((minW - contentWidth) / 2f).toInt()
                val offsetY = ((minH - contentHeight) / 2f).toInt()
                views.setViewPadding(2131297418, offsetX, offsetY, offsetX, offsetY)

                // Layout is run again after updateAllWeatherGroups, so the bitmap shows the view
                // as that call left it.
                WidgetBinder.measureAndLayout(view, renderWidth, renderHeight)
                WidgetBinder.updateAllWeatherGroups(view)
                WidgetBinder.measureAndLayout(view, renderWidth, renderHeight)
                val bitmap = WidgetBinder.createViewBitmap(view)

                outBitmapMemory[0] += bitmap.byteCount.toLong()
                views.setImageViewBitmap(2131297417, bitmap)

                // The scale is content pixels per rendered pixel, 470.6/800 = 0.588 in the
                // example; updateWidget uses it to shrink clock text and offsets to match the
                // letterboxed bitmap.
                return contentWidth / renderWidth
            }
            else -> {
                // This path lays the view out at exactly the widget's pixel size, so no
                // letterboxing is needed and the padding on 2131297418 is cleared.
                val width = minW.toInt()
                val height = minH.toInt()
                views.setViewPadding(2131297421, width, height, 0, 0)
                views.setViewPadding(2131297418, 0, 0, 0, 0)
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val topSection = view.findViewById<ViewGroup>(2131297346)
                val middleSection = view.findViewById<ViewGroup>(2131297344)
                val listSection = view.findViewById<ViewGroup>(2131297343)
                val bottomSection = view.findViewById<ViewGroup>(2131297342)
                topSection.height
                middleSection.height
                listSection.height
                bottomSection.height
                // Sections are dropped from the bottom up until the content fits the widget height
                if (bottomSection.height < WidgetUtils.dp(24) || bottomSection.height < bottomSection.getChildAt(0).height) {
                    bottomSection.visibility = View.GONE
                    if (topSection.height + middleSection.height + listSection.height > view.height - WidgetUtils.dp(4)) {
                        // Hiding only the list's children and measuring again lets the list
                        // collapse to its own minimum before the whole list is dropped.
                        listSection.children.map { it }.forEach { it.visibility = View.GONE }
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        )
                        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                        if (topSection.height + middleSection.height + listSection.height > view.height - WidgetUtils.dp(4)) {
                            listSection.visibility = View.GONE
                            if (topSection.height + middleSection.height > view.height - WidgetUtils.dp(4)) {
                                topSection.visibility = View.GONE
                            }
                        }
                    }
                }

                // Same id as bottomSection, so this row logic is skipped whenever the bottom
                // section was hidden above.
                val rowGroup = view.findViewById<ViewGroup>(2131297342)
                val firstRow = rowGroup.getChildAt(0)
                if (rowGroup.visibility == View.VISIBLE && firstRow.visibility == View.VISIBLE) {
                    val rows = rowGroup.children.filter { it.visibility == View.VISIBLE }.toList()
                    // If cell 2131297373 takes over 35% of the first row, it stays, and 2131297378
                    // is removed from every visible row as soon as any row's 2131297373 text
                    // wraps.
                    if (firstRow.findViewById<View>(2131297373).width > firstRow.width * 0.35f) {
                        if (rows.any { it.findViewById<TextView>(2131297373).lineCount > 1 }) {
                            for (row in rows) {
                                row.findViewById<View>(2131297378).visibility = View.GONE
                            }
                        }
                    } else {
                        // Otherwise 2131297373 is always hidden, and each later check leaves out
                        // the cells already dropped. Example: row width 300 with spacing 16 gives
                        // a budget of 284. Cells of 80, 60, 70, 50 and 40 sum to 300, so
                        // 2131297378 goes. Without it they sum to 240, so nothing more is hidden.
                        val hiddenIds = arrayListOf(2131297373)
                        val spacing = WidgetUtils.dp(8)
                        val firstCell = firstRow.findViewById<View>(2131297376)
                        val secondCell = firstRow.findViewById<View>(2131297378)
                        val thirdCell = firstRow.findViewById<View>(2131297377)
                        val fourthCell = firstRow.findViewById<View>(2131297374)
                        val fifthCell = firstRow.findViewById<View>(2131297375)
                        firstRow.width
                        firstCell.width
                        secondCell.width
                        thirdCell.width
                        fourthCell.width
                        fifthCell.width
                        if (firstCell.width + secondCell.width + thirdCell.width + fourthCell.width + fifthCell.width > firstRow.width - spacing) {
                            hiddenIds.add(2131297378)
                        }
                        if (firstCell.width + thirdCell.width + fourthCell.width + fifthCell.width > firstRow.width - spacing) {
                            hiddenIds.add(2131297375)
                        }
                        if (firstCell.width + thirdCell.width + fourthCell.width > firstRow.width - spacing) {
                            hiddenIds.add(2131297376)
                        }
                        // The widths come from the first row only, but the same ids are hidden in
                        // every visible row so the columns stay aligned.
                        for (row in rows) {
                            for (id in hiddenIds) {
                                row.findViewById<View>(id).visibility = View.GONE
                            }
                        }
                    }
                }

                val labelView = view.findViewById<TextView>(2131297407)
                val labelSecondary = view.findViewById<View>(2131297405)
                val labelExtra = view.findViewById<View>(2131297411)
                // When 2131297414 is wider than half the widget, all three labels are dropped.
                // Otherwise, if the label wraps, the extra view goes first, and the secondary one
                // goes too if the label still wraps after a new layout.
                if (view.findViewById<View>(2131297414).width > view.width / 2) {
                    labelView.visibility = View.GONE
                    labelSecondary.visibility = View.GONE
                    labelExtra.visibility = View.GONE
                } else if (labelView.lineCount > 1) {
                    labelExtra.visibility = View.GONE
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    )
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    if (labelView.lineCount > 1) {
                        labelSecondary.visibility = View.GONE
                    }
                }

                val dateView = view.findViewById<TextView>(2131297400)
                // The date is hidden when its text measured with its own paint is wider than its
                // box. The right-hand view of the three then also goes if their widths plus four
                // 8dp gaps exceed the widget width.
                if (dateView.width < dateView.paint.measureText(dateView.text.toString())) {
                    dateView.visibility = View.GONE
                    val leftView = view.findViewById<View>(2131297360)
                    val middleView = view.findViewById<View>(2131297361)
                    val rightView = view.findViewById<View>(2131297362)
                    val spacing = WidgetUtils.dp(8)
                    if (4 * spacing + (leftView.width + middleView.width + rightView.width) > view.width) {
                        rightView.visibility = View.GONE
                    }
                }

                WidgetBinder.updateAllWeatherGroups(view)
                WidgetBinder.measureAndLayout(view, width, height)
                val bitmap = WidgetBinder.createViewBitmap(view)

                outBitmapMemory[0] += bitmap.byteCount.toLong()
                views.setImageViewBitmap(2131297417, bitmap)

                // The view was rendered at the widget's own size, so overlay positions need no
                // scaling.
                return 1f
            }
        }
    }

    /**
     * Placeholder for when nothing can be drawn, such as a zero size, a style that could not be
     * copied or too little forecast data; it offers refresh and open-app taps.
     */
    suspend fun showEmpty(appWidgetId: Int) {
        val views = RemoteViews(AppHolder.context().packageName, 2131493174)
        views.setOnClickPendingIntent(2131297361, WidgetBinder.createRefreshIntent(appWidgetId))
        views.setOnClickPendingIntent(2131297419, WidgetBinder.createOpenAppIntent(appWidgetId))
        coroutineContext.ensureActive()
        AppWidgetManager.getInstance(AppHolder.context()).updateAppWidget(appWidgetId, views)
    }

    /**
     * Same tap targets as showEmpty on a loading layout; updateWidget shows it first and again
     * before slow steps.
     */
    suspend fun showLoading(appWidgetId: Int) {
        val views = RemoteViews(AppHolder.context().packageName, 2131493177)
        views.setOnClickPendingIntent(2131297361, WidgetBinder.createRefreshIntent(appWidgetId))
        views.setOnClickPendingIntent(2131297419, WidgetBinder.createOpenAppIntent(appWidgetId))
        coroutineContext.ensureActive()
        AppWidgetManager.getInstance(AppHolder.context()).updateAppWidget(appWidgetId, views)
    }

    /**
     * Cancellation is cooperative: the old job stops at its next suspension point or ensureActive
     * check.
     */
    suspend fun cancelUpdate(appWidgetId: Int) {
        mutex.withLock {
            jobs.get(appWidgetId)?.cancel()
        }
    }

    /**
     * Only the newest request for a widget keeps running: the previous job is cancelled before the
     * new one is stored, and both steps run under the mutex so two callers cannot interleave.
     */
    suspend fun startUpdate(appWidgetId: Int) {
        mutex.withLock {
            jobs.get(appWidgetId)?.cancel()
            val job = WidgetUtils.scope.launch(Dispatchers.Default) {
                updateWidget(appWidgetId)
            }
            jobs.put(appWidgetId, job)
        }
    }

    /**
     * Builds and publishes the full widget for one id, or returns early after showing a
     * placeholder. Each early return leaves the last placeholder it showed in place.
     */
    suspend fun updateWidget(appWidgetId: Int) {
        val appWidgetInfo = AppWidgetManager.getInstance(AppHolder.context()).getAppWidgetInfo(appWidgetId)
        if (appWidgetInfo == null || appWidgetInfo.provider != provider) return

        val startTime = System.nanoTime()
        this::class.simpleName
        showLoading(appWidgetId)

        // A value of 1 is Configuration.ORIENTATION_PORTRAIT; in portrait the widget's real size
        // is its min width by max height, and in landscape its max width by min height.
        val portrait = AppHolder.context().resources.configuration.orientation == 1
        val options = AppWidgetManager.getInstance(AppHolder.context()).getAppWidgetOptions(appWidgetId)
        val maxWidth = options.getInt("appWidgetMaxWidth")
        val maxHeight = options.getInt("appWidgetMaxHeight")
        val minWidth = options.getInt("appWidgetMinWidth")
        val minHeight = options.getInt("appWidgetMinHeight")
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        // Some launchers report sizes that include their own insets around the widget
        val horizontalInset: Float
        val verticalInset: Float
        when {
            manufacturer.contains("xiaomi") -> {
                horizontalInset = WidgetUtils.dp(16)
                verticalInset = horizontalInset
            }
            manufacturer.contains("huawei") -> {
                horizontalInset = WidgetUtils.dp(12)
                verticalInset = horizontalInset
            }
            else -> {
                verticalInset = 0f
                horizontalInset = if (manufacturer.contains("meizu")) {
                    WidgetUtils.dp(-12)
                } else if (manufacturer.contains("honor") && "NZA-AL00" == Build.MODEL) {
                    WidgetUtils.dp(24)
                } else {
                    0f
                }
            }
        }
        // The option sizes are in dp, and the inset is taken off both sides. Example: a portrait
        // minWidth of 320 with a 16dp inset gives dp(320) - 2 * dp(16).
        val width = WidgetUtils.dp(if (portrait) minWidth else maxWidth) - 2 * horizontalInset
        val height = WidgetUtils.dp(if (portrait) maxHeight else minHeight) - 2 * verticalInset

        // Catches missing size options, which read as 0, and insets that leave no room.
        if (width <= 1f || height <= 1f) {
            showEmpty(appWidgetId)
            return
        }

        // The style is read under WeatherDbHelper.runWithLock, the same lock used for the city id
        // below.
        val styleName = WeatherDbHelper.runWithLock { styleOf(appWidgetId) }
        // Unknown styles fall back to the first one
        val item = items.firstOrNull { it.name == styleName } ?: items[0]

        if (item is WidgetTheme) {
            // A theme not yet on disk is copied on the IO dispatcher while the loading layout
            // shows; a second check catches a failed copy.
            if (!item.isDownloaded()) {
                showLoading(appWidgetId)
                withContext(Dispatchers.IO) { StorageCopyCoroutine(item).invokeSuspend() }
            }
            if (!item.isDownloaded()) {
                showEmpty(appWidgetId)
                return
            }
        }

        WeatherRepository.cancelLoading(y1_2.e())
        val cities = y1_2.e().snapshotItems()
        val cityId = WeatherDbHelper.runWithLock { cityIdOf(appWidgetId) }
        // Uses the widget's stored city if it is still in the list, else the first city. The pick
        // is written back, so later updates stay on the same city.
        val weather = cities.firstOrNull { cityId != null && it.city.id == cityId } ?: cities.firstOrNull()
        if (weather != null && (cityId == null || weather.city.id != cityId)) {
            WeatherDbHelper.runWithLock { setCityId(appWidgetId, weather.city.id) }
        }
        if (weather == null) {
            showAddCity(appWidgetId)
            return
        }

        // These flows are cold, so every toList call reads weather.hourly() and weather.daily()
        // again; the counts after WeatherSync.update reflect whatever the sync changed. Each flow
        // is passed to CommonUtils.limit with 10.
        val hourlyFlow = CommonUtils.limit(flow { weather.hourly()?.forEach { emit(it as HourlyForecast) } }, 10)
        val dailyFlow = CommonUtils.limit(flow { weather.daily()?.forEach { emit(it as DailyForecast) } }, 10)
        // At least six hourly and six daily entries are needed. A sync is tried up to twice before
        // the widget gives up and shows the empty layout.
        if (hourlyFlow.toList().size < 6 || dailyFlow.toList().size < 6) {
            showLoading(appWidgetId)
            WeatherSync.update(weather)
        }
        if (hourlyFlow.toList().size < 6 || dailyFlow.toList().size < 6) {
            WeatherSync.update(weather)
        }
        val hourly = hourlyFlow.toList()
        val daily = dailyFlow.toList()
        if (hourly.size < 6 || daily.size < 6) {
            hourly.size
            daily.size
            showEmpty(appWidgetId)
            return
        }

        System.nanoTime()
        val bitmapMemory = longArrayOf(0L)
        // Inflated with no parent, so the root's layout params are not applied; computeScale
        // measures it with explicit specs instead.
        val view = LayoutInflater.from(AppHolder.context()).inflate(item.layoutRes, null)
        WidgetBinder.primary.bindForecastViews(view, item, weather, hourly, daily, bitmapMemory)
        // INVISIBLE keeps the overlay's space in the layout but leaves it out of the main bitmap;
        // it is drawn into its own bitmap further down.
        view.findViewById<View>(2131297382)?.visibility = View.INVISIBLE

        val views = RemoteViews(provider.packageName, 2131493178)
        val timeFormat = (y1_2.g() as WeatherSettings).timeFormat2
        // A stored time format of 0 defers to the system 24-hour setting; other values are
        // compared against fixed codes.
        val is24Hour = if (timeFormat != 0) {
            timeFormat == 101 || timeFormat != 102
        } else {
            DateFormat.is24HourFormat(AppHolder.context())
        }
        val dateFormat = (y1_2.g() as WeatherSettings).dateFormat2
        var datePattern = "MM/dd"
        if (dateFormat != 201 && dateFormat == 202) {
            datePattern = "dd/MM"
        }
        // Maps each clock anchor id to the DateFormat pattern its TextClock will use; "hh" and
        // "HH" follow is24Hour, and unknown ids get "HH".
        fun patternOf(anchor: _RemoteClockAnchorView) = when (anchor.id) {
            2131297395 -> if (is24Hour) "HH" else "hh"
            2131297397 -> "mm"
            2131297396 -> if (is24Hour) "HH:mm" else "hh:mm"
            2131297398 -> datePattern
            2131297399 -> datePattern + " EE"
            2131297400 -> datePattern + " EEEE"
            2131297394 -> "EEEE"
            else -> "HH"
        }
        val anchorIds = intArrayOf(2131297395, 2131297397, 2131297396, 2131297398, 2131297399, 2131297400, 2131297394)
        // Each shown anchor holds its clock's text, unseen, so the layout gives it its clock's room.
        anchorIds.map { view.findViewById<_RemoteClockAnchorView?>(it) }
            .filterNotNull()
            .filter { it.visibility != View.GONE }
            .forEach { WidgetBinder.setTimeText(it, weather, patternOf(it)) }
        // Runs after the anchors hold their clock text, so the layout and any hiding reflect the
        // width of real time strings.
        val scale = computeScale(views, view, width, height, bitmapMemory)
        coroutineContext.ensureActive()

        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL; offsets are then applied as right
        // padding instead of left.
        val rtl = view.layoutDirection == 1
        val packageName = AppHolder.context().packageName
        // The container is emptied first, so repeated updates replace the clocks instead of
        // stacking more on top.
        views.removeAllViews(2131297424)
        views.setInt(2131297424, "setLayoutDirection", view.layoutDirection)
        val anchors = anchorIds.map { view.findViewById<_RemoteClockAnchorView?>(it) }
            .filterNotNull()
            .filter { it.visibility != View.GONE }
        // Each visible anchor becomes a live TextClock placed over the rendered bitmap
        for (anchor in anchors) {
            val clockViews = RemoteViews(packageName, anchor.defaultAppearanceId)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX; the anchor's pixel size is scaled to match the
            // bitmap, for example 40px * 0.588 = 23.5px.
            clockViews.setTextViewTextSize(2131297422, 0, anchor.textSize * scale)
            clockViews.setTextColor(2131297422, anchor.currentTextColor)
            // The clock uses the city's time zone, so it shows local time at the forecast location
            // rather than on the device.
            clockViews.setString(2131297422, "setTimeZone", weather.city.timeZone.id)
            val pattern = patternOf(anchor)
            // Both formats get the same pattern, so the 12/24-hour choice made above applies
            // whatever the system setting is.
            clockViews.setCharSequence(2131297422, "setFormat12Hour", pattern)
            clockViews.setCharSequence(2131297422, "setFormat24Hour", pattern)
            // Anchor offsets from ClockBinder are scaled by the same factor as the bitmap and
            // rounded, so each clock lands over its anchor's spot.
            val top = CommonUtils.round(ClockBinder.getOffsetY(anchor) * scale)
            val start = CommonUtils.round(ClockBinder.getOffsetX(anchor, rtl) * scale)
            clockViews.setViewPadding(2131297418, if (rtl) 0 else start, top, if (rtl) start else 0, 0)
            val alarmIntents = arrayOf(Intent("android.intent.action.SHOW_ALARMS"))
            // Every clock and the alarm area share request code appWidgetId + 700000 with the same
            // intent, so they resolve to one PendingIntent per widget.
            val alarms = PendingIntent.getActivities(AppHolder.context(), appWidgetId + 700000, alarmIntents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            clockViews.setOnClickPendingIntent(2131297422, alarms)
            views.addView(2131297424, clockViews)
        }
        // If the layout has an alarm area, a tap target of its scaled size is placed at its scaled
        // offset, and it opens the alarms screen.
        val alarmArea = view.findViewById<View>(2131297386)
        if (alarmArea != null) {
            val areaViews = RemoteViews(packageName, 2131493172)
            val top = CommonUtils.round(ClockBinder.getOffsetY(alarmArea) * scale)
            val start = CommonUtils.round(ClockBinder.getOffsetX(alarmArea, rtl) * scale)
            val areaWidth = CommonUtils.round(alarmArea.width * scale)
            val areaHeight = CommonUtils.round(alarmArea.height * scale)
            areaViews.setViewPadding(2131297418, if (rtl) 0 else start, top, if (rtl) start else 0, 0)
            // The area's scaled size is passed in as padding on 2131297423.
            areaViews.setViewPadding(2131297423, areaWidth, areaHeight, 0, 0)
            val alarmIntents = arrayOf(Intent("android.intent.action.SHOW_ALARMS"))
            val alarms = PendingIntent.getActivities(AppHolder.context(), appWidgetId + 700000, alarmIntents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            areaViews.setOnClickPendingIntent(2131297423, alarms)
            views.addView(2131297424, areaViews)
        }
        val configure = appWidgetInfo.configure
        // Receives the views, the laid-out view, the scale, the style and the widget's configure
        // component; it runs before the overlay bitmap is set and before the views are published.
        ClockBinder.refreshWidget(appWidgetId, views, view, scale, item, configure, bitmapMemory)

        val overlay = view.findViewById<View>(2131297382)
        // The overlay is made visible and drawn at its laid-out size into a separate ARGB_8888
        // bitmap; when the layout has none, the image is cleared with null so an old overlay does
        // not persist.
        if (overlay != null) {
            overlay.visibility = View.VISIBLE
            val bitmap = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
            overlay.draw(Canvas(bitmap))
            bitmapMemory[0] += bitmap.byteCount.toLong()
            views.setImageViewBitmap(2131297427, bitmap)
        } else {
            views.setImageViewBitmap(2131297427, null)
        }
        // Last cancellation check before publishing; a job cancelled up to here leaves the earlier
        // placeholder in place.
        coroutineContext.ensureActive()

        // Tapping the widget opens MainActivity with the shown city's id; with no
        // AppHolder.instance the intent list is empty.
        val intents = if (AppHolder.instance != null) {
            val intent = Intent(AppHolder.context(), MainActivity::class.java)
            intent.putExtra("cityId", weather.city.id)
            arrayOf(intent)
        } else {
            arrayOf<Intent>()
        }
        views.setOnClickPendingIntent(2131297419, PendingIntent.getActivities(AppHolder.context(), 500000 + appWidgetId, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        AppWidgetManager.getInstance(AppHolder.context()).updateAppWidget(appWidgetId, views)

        val usedMemory = bitmapMemory[0]
        val format = DecimalFormat("#.00")
        if (usedMemory < 1024L) format.format(usedMemory) else if (usedMemory < 1048576L) format.format(usedMemory / 1024f) else format.format(usedMemory / 1048576f)
        System.nanoTime()
    }

    /**
     * Each startUpdate holds the mutex only while it launches a job, so the widgets update
     * concurrently rather than one after another.
     */
    suspend fun updateAll(appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            startUpdate(it)
        }
    }
}
