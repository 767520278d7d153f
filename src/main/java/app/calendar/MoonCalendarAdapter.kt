/*
 * Shows one page per month, each with a grid of moon-phase day cells. onBindViewHolder gets a page
 * layout from mViewCacheHelper and moves it into the item's FrameLayout. It then asks
 * mMonthCalendarManager for the month's days and passes each row's seven cells to bindDay. bindDay
 * sets the day number, moon drawing, marker, FULL/NEW label and click listener. moonLabelShown is
 * shared by all bindDay calls and is reset at the start of each page, so labels depend on binding
 * order.
 */
package app.calendar

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import r3.BindingViews
import org.shredzone.commons.suncalc.MoonPhase.Phase as MoonPhase
import app.binding.MoonCalendarItemBinding
import app.consent.ConsentFormController
import app.loader.DelegatingHolder
import app.loader.TaggedDelegate
import app.model.MoonDay
import app.day.DayHelper
import app.binding.OptionBinding as MoonDayViews
import app.weather.ui2.ClickAction
import com.fenvaro.lib_ui_astronomy.R
import com.fenvaro.lib_ui_astronomy.moon.view.moon.SmallMoonPhaseView
import java.util.ArrayList
import java.util.TimeZone

class MoonCalendarAdapter(
    val mViewCacheHelper: DelegatingHolder,
    val mMonthCalendarManager: DayHelper,
    val monthDataList: ArrayList<Long>,
    val timeZone: TimeZone?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Desaturates the sky image of dimmed full-moon days
    val grayscaleMatrix = ColorMatrix(floatArrayOf(
        0.5f, 0.5f, 0.5f, 0f, 0f,
        0.33333334f, 0.33333334f, 0.33333334f, 0f, 0f,
        0.25f, 0.25f, 0.25f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    ))

    // Set after a FULL/NEW label is shown so the next bound day hides its label
    var moonLabelShown = false
    var cachedHolder: TaggedDelegate? = null

    /**
     * Each entry of monthDataList is one page, passed to getMonthDays as that month's key.
     */
    override fun getItemCount(): Int = monthDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MonthViewHolder).binding
        // Cleared so a label on the last cell of the previous page does not hide a label on the
        // first cell of this page.
        moonLabelShown = false
        (binding.container as FrameLayout).removeAllViews()

        val context = (binding.root as ScrollView).context
        val layout = mViewCacheHelper.createPageLayout(context, position)

        // The layout may still belong to another container, and addView throws
        // IllegalStateException for a view that already has a parent, so it is detached first.
        if (layout.parent != null) {
            (layout.parent as ViewGroup).removeView(layout)
        }
        (binding.container as FrameLayout).addView(layout)

        // The list must hold at least seven entries per row of the layout, or the indexing below
        // throws; a six-row layout reads indices 0 to 41.
        val daysInGrid = mMonthCalendarManager.getMonthDays(monthDataList[position], timeZone)

        for (rowIndex in 0 until layout.childCount) {
            val dayTaggedDelegate = ConsentFormController.bind(layout.getChildAt(rowIndex))
            // Row 2 reads days 14 to 20; the seven cells are bound left to right, which fixes the
            // order moonLabelShown sees.
            val baseIndex = rowIndex * 7

            val dayView1 = dayTaggedDelegate.queue
            val d1 = daysInGrid[baseIndex]
            bindDay(dayView1 as MoonDayViews, d1)
            val dayView2 = dayTaggedDelegate.handler
            val d2 = daysInGrid[baseIndex + 1]
            bindDay(dayView2 as MoonDayViews, d2)
            val dayView3 = dayTaggedDelegate.executor
            val d3 = daysInGrid[baseIndex + 2]
            bindDay(dayView3 as MoonDayViews, d3)

            val dayView4 = dayTaggedDelegate.context
            val d4 = daysInGrid[baseIndex + 3]
            bindDay(dayView4 as MoonDayViews, d4)
            val dayView5 = dayTaggedDelegate.listener
            val d5 = daysInGrid[baseIndex + 4]
            bindDay(dayView5 as MoonDayViews, d5)

            val dayView6 = dayTaggedDelegate.options
            val d6 = daysInGrid[baseIndex + 5]
            bindDay(dayView6 as MoonDayViews, d6)

            val dayView7 = dayTaggedDelegate.pending
            val d7 = daysInGrid[baseIndex + 6]
            bindDay(dayView7 as MoonDayViews, d7)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.moon_calendar_item, parent, false)

        // The item layout must contain the month container; if not, this fails with the resource
        // name in the message.
        val frameLayout = BindingViews.findView(view, R.id.fl_month_container) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + view.getResources().getResourceName(R.id.fl_month_container)
            )
        val binding = MoonCalendarItemBinding(view as ScrollView, 9, frameLayout)
        return MonthViewHolder(binding)
    }

    /**
     * moonLabelShown carries over between calls, so the result depends on the order days are
     * bound. Here that is row by row, left to right, within one page.
     */
    fun bindDay(views: MoonDayViews, day: MoonDay) {
        (views.dayText as TextView).setText(day.dayOfMonth.toString())

        val phaseAge = day.fraction.toFloat()
        val phaseValue = day.angle
        val moonView = views.moonView as SmallMoonPhaseView
        val drawer = moonView.drawer
        // The drawer takes the day's fraction as illumination and the angle shifted by 180 as
        // rotation, so an angle of 90 gives 270.
        drawer.illumination = phaseAge
        drawer.rotation = (phaseValue + 180.0f)
        drawer.glow = false
        // Requests a redraw so the new drawer values are shown.
        moonView.invalidate()

        // Only days with monthOffset -1 show the marker; every other offset hides it, so a reused
        // cell never keeps a stale marker.
        if (day.monthOffset == -1) {
            (views.marker as View).setVisibility(View.VISIBLE)
        } else {
            (views.marker as View).setVisibility(View.GONE)
        }

        val ivSkyBg = views.skyImage as ImageView
        // Cleared on every bind because cells are reused, and a grayscale filter from an earlier
        // dimmed full moon would otherwise stay.
        ivSkyBg.clearColorFilter()

        val tvStatus = views.phaseLabel as TextView
        // A label hides only the next day's label and then clears the flag, so three FULL days in
        // a row show, hide and show again.
        if (moonLabelShown) {
            moonLabelShown = false
            tvStatus.setVisibility(View.GONE)
        } else {
            val phase = day.phase
            if (phase == MoonPhase.FULL_MOON) {
                tvStatus.setVisibility(View.VISIBLE)
                tvStatus.setText("FULL")
                tvStatus.setTextColor(-16777216)
                // Only dimmed full-moon days are grayed; NEW and unlabeled days keep the cleared
                // filter.
                if (day.dimmed) {
                    ivSkyBg.setColorFilter(ColorMatrixColorFilter(grayscaleMatrix))
                }
                moonLabelShown = true
            } else if (phase == MoonPhase.NEW_MOON) {
                tvStatus.setVisibility(View.VISIBLE)
                tvStatus.setText("NEW")
                tvStatus.setTextColor(-1)
                moonLabelShown = true
            } else {
                tvStatus.setVisibility(View.GONE)
            }
        }

        // The listener is replaced on each bind so a click acts on the day now shown, not on one
        // from an earlier bind.
        val clickAction = ClickAction(this, 1, day)
        (views.root as ConstraintLayout).setOnClickListener(clickAction)
    }
}
