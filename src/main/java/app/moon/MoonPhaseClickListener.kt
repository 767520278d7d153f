/*
 * Routes clicks on the moon phase screen to a behaviour chosen by the action given at
 * construction, so one class serves several buttons. Every branch works through the
 * MoonPhaseActivity: it reads cityInfo and getSelectedTimeMillis, changes views in mViewBinding,
 * or hands times to phaseLoader.load with the activity's lifecycleScope. Actions 3, 4 and 5 end in
 * resetView, and 6 calls it when the animator is running. Any action outside 0 to 6 rebuilds the
 * month and week picker, and only once setupMoonTimeSelect has set timeSelect.hasSelection.
 */
package app.moon

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.MoonCalendarAdapter
import calendar.WeekAdapter
import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity
import java.util.Calendar
import org.shredzone.commons.suncalc.MoonPhase.Phase as d_2
import m6.e_2
import n.D0_2

/**
 * action is matched exactly; 0 to 6 have their own branches, and every other value, negative ones
 * included, falls to the picker-building else branch.
 */
class MoonPhaseClickListener(val activity: MoonPhaseActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressed()
            // Reloads with the selected time and the city's own timeMillis, whereas actions 4 and
            // 5 pass a computed moon phase time as that last argument.
            1 -> activity.phaseLoader.load(this.activity.lifecycleScope, this.activity.cityInfo, this.activity.getSelectedTimeMillis(), this.activity.cityInfo.timeMillis)

            2 -> {
                val popup = D0_2(this.activity)
                val items = ArrayList<String>()
                items.add(this.activity.resources.getString(2131886515))
                popup.o(ArrayAdapter(this.activity, android.R.layout.simple_list_item_1, items))
                popup.N = this.activity.mViewBinding.buttonTwo

                // Widen the popup to the widest item, never below 100 px
                var popupWidth = 100
                for (item in items) {
                    val itemView = LayoutInflater.from(this.activity)
                        .inflate(android.R.layout.simple_list_item_1, null, false) as TextView
                    itemView.text = item
                    // measure(0, 0) passes unspecified measure specs, so measuredWidth is the
                    // text's natural width with no parent limit.
                    itemView.measure(0, 0)
                    if (popupWidth < itemView.measuredWidth) {
                        popupWidth = itemView.measuredWidth
                    }
                }

                // D is assigned only when some item is wider than 100; for example, an item
                // measuring 240 px sets D to 240, while one of 80 px leaves D untouched.
                if (popupWidth > 100) {
                    popup.D = popupWidth
                }

                popup.O = PopupItemClickListener(popup, this.activity)

                popup.K = Gravity.END
                popup.r()
                popup.show()
            }
            3 -> {
                // Only GONE counts as hidden, so an INVISIBLE layout is treated as shown and
                // becomes GONE.
                if (this.activity.mViewBinding.timeLayout.getVisibility() == View.GONE) {
                    this.activity.mViewBinding.timeLayout.setVisibility(View.VISIBLE)
                } else {
                    this.activity.mViewBinding.timeLayout.setVisibility(View.GONE)
                }

                this.activity.resetView()
            }
            4 -> {
                val city = this.activity.cityInfo
                val selectedTime: Long = this.activity.getSelectedTimeMillis()
                val timeZone = city.timeZone

                val calendar = Calendar.getInstance()
                calendar.setTimeZone(timeZone)
                calendar.setTimeInMillis(selectedTime)
                // Minutes and seconds are rewritten but milliseconds are kept: a selection at
                // 14:37:22.500 becomes 14:00:01.500, and adding 86399999 gives a search start of
                // 14:00:01.499 on the following day.
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 1)
                // The search for the next full moon starts just under one day later
                val searchFrom: Long = calendar.getTimeInMillis() + 86399999L
                val searchCalendar = Calendar.getInstance(timeZone)
                searchCalendar.timeInMillis = searchFrom

                val query = e_2.a()
                // E receives the full moon phase angle in radians from suncalc's MoonPhase.Phase
                // before the start calendar is passed to f and h() is called.
                query.E = d_2.FULL_MOON.angleRad
                query.f(searchCalendar)
                val fullMoonTime = (query.h() as e_2).b().time

                this.activity.phaseLoader.load(this.activity.lifecycleScope, this.activity.cityInfo, this.activity.getSelectedTimeMillis(), fullMoonTime)

                this.activity.resetView()
            }
            5 -> {
                val city = this.activity.cityInfo
                val selectedTime: Long = this.activity.getSelectedTimeMillis()
                val timeZone = city.timeZone

                val calendar = Calendar.getInstance()
                calendar.setTimeZone(timeZone)
                calendar.setTimeInMillis(selectedTime)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 1)
                // The search for the next new moon starts just under one day later
                val searchFrom: Long = calendar.getTimeInMillis() + 86399999L
                val searchCalendar = Calendar.getInstance(timeZone)
                searchCalendar.timeInMillis = searchFrom

                val query = e_2.a()
                // Same steps as action 4 except for the new moon angle, so both branches must be
                // changed together if the search start changes.
                query.E = d_2.NEW_MOON.angleRad
                query.f(searchCalendar)
                val newMoonTime = (query.h() as e_2).b().time

                this.activity.phaseLoader.load(this.activity.lifecycleScope, this.activity.cityInfo, this.activity.getSelectedTimeMillis(), newMoonTime)

                this.activity.resetView()
            }
            // Works as a toggle: a running animator leads to resetView, otherwise the reset button
            // image is changed before the animator starts.
            6 -> if (this.activity.animator.isRunning) {
                this.activity.resetView()
            } else {
                this.activity.mViewBinding.resetButton.setImageResource(2131231160)
                this.activity.animator.start()
            }
            else -> {
                val binding = this.activity.mViewBinding
                val city = this.activity.cityInfo
                val selectedTime: Long = this.activity.getSelectedTimeMillis()
                val timeSelect = binding.timeSelect
                val timeSelectListener = this.activity.activityCallback

                // Clicks do nothing here until setupMoonTimeSelect has set hasSelection.
                if (timeSelect.hasSelection) {
                    timeSelect.visibility = View.VISIBLE
                    timeSelect.monthFormat.timeZone = city.timeZone
                    timeSelect.updateDate(selectedTime)

                    val days = timeSelect.dayHelper.getMonthDays(selectedTime, city.timeZone)
                    if (!days.isEmpty()) {
                        // A month giving fewer than 7 days skips the whole rebuild, the month
                        // pager included; with 7 or more, only the first 7 fill the 7-column grid
                        // as a single row.
                        if (days.size >= 7) {
                            val displayDays = days.subList(0, 7)
                            val weekAdapter = WeekAdapter(displayDays)

                            val localBinding = timeSelect.mBinding
                            val layoutManager = GridLayoutManager(timeSelect.context, 7)

                            val weekList = localBinding.weekList as RecyclerView
                            weekList.layoutManager = layoutManager
                            weekList.adapter = weekAdapter

                            val months = timeSelect.monthStartTimes
                            val hourModel = timeSelect.hourModel

                            val adapter = MoonCalendarAdapter(
                                hourModel,
                                timeSelect.dayHelper,
                                months,
                                city.timeZone
                            )
                            adapter.cachedHolder = timeSelectListener

                            val monthPager = localBinding.monthPager as ViewPager2
                            monthPager.adapter = adapter
                            monthPager.setCurrentItem(timeSelect.findMonthIndex(selectedTime), false)

                            // Removing pickerListener before adding it keeps one registration, so
                            // repeated clicks do not make ViewPager2 call it several times per
                            // page change.
                            monthPager.unregisterOnPageChangeCallback(timeSelect.pickerListener)
                            monthPager.registerOnPageChangeCallback(timeSelect.pickerListener)
                        }
                    }
                }
            }
        }
    }

}
