/*
 * A full-screen, black, initially hidden panel for choosing a month and year. init inflates
 * moon_time, looks up its four required children and builds a MoonTimeBinding from them. It also
 * hooks the year and month labels to MonthNavClickListener. updateDate writes the month and year
 * labels and records selectedYear and selectedMillis. showPopup reads selectedYear to preselect
 * the matching row in the year list. findMonthIndex lazily builds a table of month start instants
 * and maps a timestamp to its position in that table.
 */
package com.fenvaro.lib_ui_astronomy.moon.view.select_time

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.MonthNavClickListener
import app.calendar.MonthPopupAdapter
import app.calendar.MonthPopupListener
import app.day.DayHelper
import app.loader.DelegatingHolder
import app.popup.PopupMenuHelper
import app.widget.PageCallbackRelay
import com.fenvaro.lib_ui_astronomy.R
import com.fenvaro.lib_ui_astronomy.databinding.MoonTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MoonTimeSelectImplView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var mBinding: MoonTimeBinding
    /**
     * The output is a month name and a year joined by a hyphen, which updateDate splits apart. If
     * a localized month name contains a hyphen itself, the split does not give two parts and the
     * labels are left unchanged.
     */
    val monthFormat: SimpleDateFormat = SimpleDateFormat("MMMM-yyyy", Locale.getDefault())
    /**
     * Filled once, in ascending order, on the first findMonthIndex call, then reused.
     */
    val monthStartTimes: ArrayList<Long> = ArrayList()
    /**
     * showPopup uses the offset from 1970 as the row to select in the year popup.
     */
    var selectedYear: Int = 1970
    var selectedMillis: Long = 0
    var hasSelection: Boolean = false
    val dayHelper: DayHelper = DayHelper(0.toChar(), 5).also {
        it.monthNameFormat = SimpleDateFormat(
            "MMMM",
            Locale.getDefault()
        )
        // 86400000 is 24*60*60*1000, the number of milliseconds in a day.
        it.dayMillis = 86400000
    }

    val hourModel: DelegatingHolder = DelegatingHolder(24)
    val pickerListener: PageCallbackRelay

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated LinearLayout
        // becomes this frame's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.moon_time, this, false)
        addView(view)
        // Each required child is checked, and a missing one throws NullPointerException naming its
        // resource id.
        val innerView = view.findViewById<RecyclerView>(R.id.left)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.left)
            )
        val monthInfo = view.findViewById<TextView>(R.id.month_info)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.month_info)
            )
        val year = view.findViewById<TextView>(R.id.year)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.year)
            )
        val date = view.findViewById<ViewPager2>(R.id.date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.date)
            )
        view as LinearLayout

        mBinding = MoonTimeBinding(
            innerView,
            monthInfo,
            year,
            date
        )

        // Starts hidden.
        visibility = GONE

        year.setOnClickListener(MonthNavClickListener(this, 0))

        monthInfo.setOnClickListener(MonthNavClickListener(this, 1))

        this.setBackgroundColor(Color.BLACK)

        pickerListener = PageCallbackRelay(3, this)
    }

    /**
     * Returns the index of the last month start that is at or before millis. A time after the
     * third start but before the fourth counts 3 entries, so it gives index 2. Times before the
     * first entry give 0, and times after every entry give 947.
     */
    fun findMonthIndex(millis: Long): Int {
        val list = monthStartTimes
        if (list.isEmpty()) {
            // start of every month from 1970 on, 79 years
            val startTimes = ArrayList<Long>()
            // The Calendar uses the default time zone, so the table entries are local month
            // starts.
            val calendar = Calendar.getInstance()
            var year = 1970
            calendar.set(Calendar.YEAR, 1970)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 1)
            // 79 years times 12 months gives 948 entries, covering 1970 through 2048.
            for (i in 0 until 79) {
                calendar.set(Calendar.YEAR, year)
                for (month in 0 until 12) {
                    calendar.set(Calendar.MONTH, month)
                    startTimes.add(calendar.timeInMillis)
                }
                year++
            }
            list.addAll(startTimes)
        }
        var index = 0
        for (startTime in list) {
            if (startTime > millis) {
                break
            }
            index++
        }
        // The loop counted the entries at or before millis. Subtracting one turns that count into
        // the index of the last such entry.
        index--
        if (index < 0) {
            return 0
        }
        return index
    }


    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Shows the popup.
     */
    fun showPopup(
        view: View, items: ArrayList<String>,
        isMoth: Boolean
    ) {
        // Sizes are converted from dp with the system display metrics: 16 dp item height, 5 dp
        // padding and a 100 dp popup width. The popup is anchored below the view at its start
        // edge.
        val popup = PopupMenuHelper(view.context)
        popup.setAdapter(MonthPopupAdapter().also {
            it.itemHeight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            it.itemPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            it.items = items
        })
        popup.onItemClickListener = MonthPopupListener(popup, this, items, isMoth)
        popup.width =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f,
                Resources.getSystem().displayMetrics
            ).toInt()
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.anchorView = view
        popup.gravity = Gravity.START or Gravity.BOTTOM
        popup.prepare()
        popup.show()

        // The year list is preselected only after show(), at row selectedYear minus 1970, so 1975
        // selects row 5.
        if (!isMoth) {
            popup.setSelectedPosition(selectedYear - 1970)
        }
    }

    /**
     * Updates both labels and selectedYear only when the formatted text splits into exactly two
     * parts, but always stores millis.
     */
    fun updateDate(millis: Long) {
        val date = monthFormat.format(
            millis
        )
        val list: List<String> = date.split("-")
        if (list.size == 2) {
            (mBinding.monthLabel as TextView).text = list[0]
            (mBinding.yearLabel as TextView).text = list[1]
            selectedYear = list[1].toInt()
        }
        selectedMillis = millis
    }
}
