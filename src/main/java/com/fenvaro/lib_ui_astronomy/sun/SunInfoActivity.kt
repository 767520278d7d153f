/*
 * Shows sunrise, sunset and twilight details for one place and moment. onCreate inflates sun_info
 * and looks up each required view, throwing NullPointerException with the id name if one is
 * missing. It wraps the views in SunDetailsBinding and zd, then reads the time, time-zone id,
 * latitude and longitude from the launching Intent. Both formatters are switched to that zone
 * before showSunData runs, so every printed time is local to the place rather than to the device.
 * showSunData stores the SunData, turns sunrise, sunset and the current hour into a nine-point
 * curve on SunRiseAndSetTrendView, and fills four text panels through formatTime.
 */
package com.fenvaro.lib_ui_astronomy.sun

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SunDetailsBinding
import app.core2.BaseActivity
import F.ResourceDrawables
import app.moon2.SunData
import app.dispatch.PagerUtils
import app.city.CityInfo
import app.sun.ui.SunInfoClickListener
import app.time.TimeUtils
import com.fenvaro.lib_ui_astronomy.R
import com.fenvaro.lib_ui_astronomy.view.SunRiseAndSetTrendView
import com.google.android.gms.internal.ads.zd
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SunInfoActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var mViewBinding: zd
    @JvmField var calculator: CityInfo? = null
    @JvmField var sunData: SunData? = null
    /**
     * hh is the 12-hour clock and a adds the day-half marker. Locale.US keeps that marker as AM or
     * PM whatever the device language.
     */
    private val dateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
    /**
     * The leading space in the pattern appears in every formatted time, so 6:05 in the evening
     * prints as " 06:05 PM".
     */
    private val timeFormat =
        SimpleDateFormat(" hh:mm a", Locale.US)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        val root = layoutInflater.inflate(
            R.layout.sun_info,
            null,
            false
        )
        val frameContainer = root.findViewById<FrameLayout>(R.id.frame_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.frame_container)
            )
        val content = root.findViewById<View>(R.id.sun_info_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.sun_info_content)
            )
        val trendView = content.findViewById<SunRiseAndSetTrendView>(R.id.trend_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.trend_view)
            )
        val blueHourTv = content.findViewById<TextView>(R.id.blue_hour_morning_evening)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.blue_hour_morning_evening)
            )
        val sunlightTv = content.findViewById<TextView>(R.id.sunlight_am_pm)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunlight_am_pm)
            )
        val dateTv = content.findViewById<TextView>(R.id.date_tv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.date_tv)
            )
        val goldenHourTv = content.findViewById<TextView>(R.id.golden_hour_morning_evening)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.golden_hour_morning_evening)
            )
        val sunriseTv = content.findViewById<TextView>(R.id.sunrise_time)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunrise_time)
            )
        content.findViewById<TextView>(R.id.sunrise_label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunrise_label)
            )
        val sunsetTv = content.findViewById<TextView>(R.id.sunset_time)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunset_time)
            )
        content.findViewById<TextView>(R.id.sunset_label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunset_label)
            )
        val duskTv = content.findViewById<TextView>(R.id.sunlight_dusk)
            ?: throw NullPointerException(
                "Missing required view with ID: " + content.resources.getResourceName(R.id.sunlight_dusk)
            )
        content as LinearLayout
        val details = SunDetailsBinding(
            trendView, blueHourTv, sunlightTv, dateTv,
            goldenHourTv, sunriseTv, sunsetTv, duskTv
        )
        val backButton = root.findViewById<ImageView>(R.id.back_bt)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.back_bt)
            )
        val arButton = root.findViewById<AppCompatImageView>(R.id.ar_ic)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ar_ic)
            )
        root.findViewById<ConstraintLayout>(R.id.title_bar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_bar)
            )
        root.findViewById<TextView>(R.id.title_tv)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_tv)
            )
        val rootLayout = root as ConstraintLayout
        mViewBinding = zd(rootLayout, frameContainer, details, backButton, arButton)
        setContentView(rootLayout)

        // When an extra is absent, the values default to the current instant, the device time zone
        // and coordinates 0.0 and 0.0.
        val currentTimeMillis = intent.getLongExtra(
            "key_time",
            System.currentTimeMillis()
        )
        val extra = intent.getStringExtra("key_timezone_id")
        // An unrecognized id makes TimeZone.getTimeZone return GMT rather than null, so tz is
        // never null.
        val tz = if (extra != null) {
            TimeZone.getTimeZone(extra)
        } else {
            TimeZone.getDefault()
        }
        val latitude = intent.getDoubleExtra(
            "key_lat",
            0.0
        )
        val longitude = intent.getDoubleExtra(
            "key_lng",
            0.0
        )
        // Kept in calculator. The data shown below comes from a separate computeSunTimes call with
        // the same inputs.
        calculator =
            CityInfo(latitude, longitude, currentTimeMillis, tz)

        // Set before showSunData formats anything. Otherwise the formatters would keep the device
        // default zone.
        timeFormat.timeZone = tz
        dateTimeFormat.timeZone = tz
        val start = System.currentTimeMillis()

        val sunData: SunData =
            PagerUtils.computeSunTimes(
                latitude,
                longitude,
                currentTimeMillis,
                tz
            )
        (System.currentTimeMillis() - start).toString()
        showSunData(sunData)

        (mViewBinding.C as ImageView)
            .setOnClickListener(SunInfoClickListener(this, 0))

        ((mViewBinding.B as SunDetailsBinding).trendView as SunRiseAndSetTrendView)
            .setOnClickListener(SunInfoClickListener(this, 1))
        (mViewBinding.D as AppCompatImageView)
            .setOnClickListener(SunInfoClickListener(this, 2))
    }

    /**
     * Can be called again with new data: it replaces sunData, overwrites the trend view's hour
     * fields, and clears curvePoints before rebuilding it.
     */
    fun showSunData(data: SunData) {
        this.sunData = data
        val details = mViewBinding.B as SunDetailsBinding
        val time: String? = dateTimeFormat.format(data.time)
        (details.dateTv as TextView).text =
            time
        val isPolarDay: Boolean = data.isPolarDay
        val isPolarNight: Boolean = data.isPolarNight
        val trendView =
            details.trendView as SunRiseAndSetTrendView
        trendView.isPolarDay = isPolarDay
        trendView.isPolarNight = isPolarNight
        val timeZone: TimeZone = data.timeZone
        val sunrise: Long = data.sunrise
        val sunset: Long = data.sunset
        val now: Long = data.time
        // A resource id of 0 skips the icon step, so the view keeps whatever icon it already had.
        if (trendView.getIconDrawableResId() != 0) {
            val drawable: Drawable? = ResourceDrawables.getDrawable(
                trendView.context,
                trendView.getIconDrawableResId()
            )
            var bitmap: Bitmap
            // A BitmapDrawable's own bitmap is reused. Any other drawable is drawn once into a new
            // ARGB_8888 bitmap of its intrinsic size, and iconBounds covers that whole bitmap.
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas: Canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            trendView.icon = bitmap
            trendView.iconBounds = Rect(0, 0, bitmap.width, bitmap.height)
        }
        trendView.sunriseMillis = sunrise
        trendView.sunsetMillis = sunset
        val calendar = trendView.calendar
        // The calendar is switched to the data's zone before the hours are read through it, so the
        // hours are local to the place.
        calendar.timeZone = timeZone
        trendView.sunriseHour = TimeUtils.hourOfDay(calendar, sunrise)
        trendView.sunsetHour = TimeUtils.hourOfDay(calendar, sunset)
        trendView.currentHour = TimeUtils.hourOfDay(calendar, now)
        val points = trendView.curvePoints
        points.clear()
        // The curve is built only when both instants are positive. Otherwise curvePoints stays
        // empty and xRange keeps its previous value.
        if (trendView.sunriseMillis > 0L && trendView.sunsetMillis > 0L) {
            // curve through sunrise, sunset and their midpoint, extended by half a cycle on each side
            val span = Math.abs(trendView.sunsetHour - trendView.sunriseHour)
            val sunsetHour = trendView.sunsetHour
            val sunriseHour = trendView.sunriseHour
            // edgeY is the curve height at sunrise and sunset. With sunrise 6 and sunset 18, span
            // is 12 and edgeY is 0.5*12/12 = 0.5. With sunrise 20 and sunset 4, span is 16 and
            // edgeY is 0.9 - 16/12*0.5, about 0.233.
            val edgeY = if (sunsetHour > sunriseHour) {
                0.5f * span / 12.0f
            } else {
                0.9f - span / 12.0f * 0.5f
            }
            val startX: Float
            val endX: Float
            // This branch handles sunrise before sunset on the clock: the day arc reaches 0.1 at
            // its midpoint and the ends sit at 0.9, half a night away. With sunrise 6 and sunset
            // 18, nightHalf is (24-18+6)/2 = 6, giving the points (0,0.9), (6,0.5), (12,0.1),
            // (18,0.5) and (24,0.9).
            if (sunriseHour < sunsetHour) {
                val nightHalf = (24.0f - sunsetHour + sunriseHour) / 2.0f
                // If the sunrise instant comes after the sunset instant, the view's sunriseHour is
                // negated and stays negated. nightHalf and endX still use the unnegated local
                // values, so sunrise 6 and sunset 18 give startX -12, a midpoint of 6 and endX 24.
                if (trendView.sunriseMillis > trendView.sunsetMillis) {
                    trendView.sunriseHour = -sunriseHour
                }
                startX = trendView.sunriseHour - nightHalf
                endX = sunsetHour + nightHalf
                points.add(PointF(startX, 0.9f))
                points.add(PointF(trendView.sunriseHour, edgeY))
                points.add(PointF((trendView.sunriseHour + trendView.sunsetHour) / 2.0f, 0.1f))
                points.add(PointF(trendView.sunsetHour, edgeY))
                points.add(PointF(endX, 0.9f))
            } else {
                val dayHalf = (24.0f - sunriseHour + sunsetHour) / 2.0f
                if (trendView.sunriseMillis < trendView.sunsetMillis) {
                    trendView.sunsetHour = -sunsetHour
                }
                startX = trendView.sunsetHour - dayHalf
                endX = sunriseHour + dayHalf
                points.add(PointF(startX, 0.1f))
                points.add(PointF(trendView.sunsetHour, edgeY))
                points.add(PointF((trendView.sunriseHour + trendView.sunsetHour) / 2.0f, 0.9f))
                points.add(PointF(trendView.sunriseHour, edgeY))
                points.add(PointF(endX, 0.1f))
            }
            // The extra points are computed from the five points before anything is inserted,
            // because inserting at index 0 shifts the indices. leftEdge mirrors points[1] across
            // points[0], and each outer point lies half the span further out and copies the middle
            // point's height. In the 6-to-18 example this adds (-12,0.1), (-6,0.5), (30,0.5) and
            // (36,0.1), giving nine points in order.
            val leftEdge = PointF(points[0].x * 2.0f - points[1].x, edgeY)
            val halfSpan = span / 2.0f
            val leftOuter = PointF(leftEdge.x - halfSpan, points[2].y)
            val rightEdge = PointF(points[4].x * 2.0f - points[3].x, edgeY)
            val rightOuter = PointF(rightEdge.x + halfSpan, points[2].y)
            points.add(0, leftEdge)
            points.add(0, leftOuter)
            points.add(rightEdge)
            points.add(rightOuter)
            trendView.pathPoints.clear()
            // The range covers only the five core points and is never below 24. The 6-to-18 case
            // gives exactly 24, and the negated-sunrise case gives 24-(-12) = 36.
            trendView.xRange = endX - startX
            if (trendView.xRange < 24.0f) {
                trendView.xRange = 24.0f
            }
        }
        // The view is redrawn whether or not a curve was built, and the animator starts only if it
        // is non-null.
        trendView.invalidate()
        trendView.animator?.start()
        (details.sunriseTv as TextView).text = formatTime(data.sunrise)
        (details.sunsetTv as TextView).text = formatTime(data.sunset)
        // Sunlight runs from sunrise to sunset. The forenoon line starts at civil dawn rather than
        // sunrise and ends at solar noon. Missing times show as "--" through formatTime.
        val sb = StringBuilder()
        sb.append(getString(R.string.sunInfo_sunlight))
        sb.append(": ")
        sb.append(formatTime(data.sunrise))
        sb.append(" - ")
        sb.append(formatTime(data.sunset))
        sb.append("\n")
        sb.append(getString(R.string.sunInfo_sunlight_forenoon))
        sb.append(": ")
        sb.append(formatTime(data.civilDawn))
        sb.append(" - ")
        sb.append(formatTime(data.solarNoon))
        (details.sunlightTv as TextView).text = sb.toString()


        // The nautical dusk time ends the first range and starts the second, so the two dusk
        // ranges meet without a gap.
        val sb1 = StringBuilder()
        sb1.append(getString(R.string.widget_weather_data_dusk))
        sb1.append(": ")
        sb1.append(formatTime(data.sunset))
        sb1.append(" - ")
        sb1.append(formatTime(data.nauticalDusk))
        sb1.append("\n")
        sb1.append(getString(R.string.sunInfo_dusk_astronomical))
        sb1.append(": ")
        sb1.append(formatTime(data.nauticalDusk))
        sb1.append(" - ")
        sb1.append(formatTime(data.astronomicalDusk))
        (details.duskTv as TextView).text = sb1.toString()
        // The morning golden hour starts exactly at sunrise and the evening one ends exactly at
        // sunset. This panel adds no text labels, unlike the two above.
        val sb2 = StringBuilder()
        sb2.append(formatTime(data.sunrise))
        sb2.append(" - ")
        sb2.append(formatTime(data.goldenHourMorningEnd))
        sb2.append("\n")
        sb2.append(formatTime(data.goldenHourEveningStart))
        sb2.append(" - ")
        sb2.append(formatTime(data.sunset))
        (details.goldenHourTv as TextView).text = sb2.toString()
        // The blue hour is bounded by civil dawn and civil dusk, and it uses the same civil dawn
        // as the forenoon line.
        val sb3 = StringBuilder()
        sb3.append(formatTime(data.civilDawn))
        sb3.append(" - ")
        sb3.append(formatTime(data.blueHourMorningEnd))
        sb3.append("\n")
        sb3.append(formatTime(data.blueHourEveningStart))
        sb3.append(" - ")
        sb3.append(formatTime(data.civilDusk))
        (details.blueHourTv as TextView).text = sb3.toString()
    }

    /**
     * 0 and -1 both print "--" instead of a clock time. Any other value, including other negative
     * values, is formatted in tz and keeps the leading space from timeFormat.
     */
    fun formatTime(time: Long): String {
        return if (time == 0L || time == -1L) {
            "--"
        } else timeFormat.format(
            time
        )
    }
}
