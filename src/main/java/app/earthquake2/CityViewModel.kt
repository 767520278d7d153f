/*
 * Builds one row of the quake list in code and fills its texts from the helper on each bind. Each
 * bind also restarts a coroutine in the owner's lifecycle scope. The views are found again by
 * child index, so the field lookups and rowView must keep the same order. The bind job is the only
 * state that outlives a bind. It is cancelled before each new bind and on unbind, so a recycled
 * row never keeps working for an earlier quake.
 */
package app.earthquake2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.carousel.ItemHolder
import app.earthquake.EarthquakeData
import click.ViewClickDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import U7.c_2

/**
 * One row of the quake list: the magnitude on the quake's colour, the place, the level and the
 * time, and a mark that shows while this row's quake is the selected one. A tap selects the quake
 * through the dispatcher, which also moves the map to it.
 */
class CityViewModel(
    parent: ViewGroup,
    private val helper: AccuHourlyContinuation,
    private val owner: LifecycleOwner,
    @JvmField val stateFlow: MutableStateFlow<Any?>,
    @JvmField val dispatcher: c_2
) : ItemHolder(rowView(parent)) {
    /**
     * As rowView adds them, index 0 of the row is the magnitude badge, 1 is the text column (place
     * at 0, detail at 1) and 2 is the mark. Changing that order breaks these casts.
     */
    private val magnitudeText: TextView = (itemView as ViewGroup).getChildAt(0) as TextView
    private val texts: LinearLayout = (itemView as ViewGroup).getChildAt(1) as LinearLayout
    private val placeText: TextView = texts.getChildAt(0) as TextView
    private val detailText: TextView = texts.getChildAt(1) as TextView
    @JvmField val selectedMark: View = (itemView as ViewGroup).getChildAt(2)

    /** The quake this row shows; set on each bind. */
    @JvmField var currentItem: EarthquakeData? = null
    private var job: Job? = null

    init {
        itemView.setOnClickListener(ViewClickDispatcher(5, this))
    }

    /**
     * Both casts hold only for rows built by rowView and bound to an EarthquakeData item. The
     * badge's background is the GradientDrawable made for this row, so setColor tints this badge
     * alone.
     */
    override fun onBind() {
        val quake = item as EarthquakeData
        currentItem = quake
        magnitudeText.text = helper.magnitudeText(quake)
        (magnitudeText.background as GradientDrawable).setColor(quake.color)
        // The helper's line count is read on each bind, so a setMode call reaches a row only when
        // it is bound again.
        placeText.maxLines = helper.mode
        placeText.text = helper.placeText(quake)
        // Puts the level and the time on one line, joined by a middle dot.
        detailText.text = "${helper.levelText(quake)} · ${helper.timeText(quake)}"
        // The mark follows the selection for as long as the row is bound.
        job?.cancel()
        // The job runs in the owner's lifecycle scope, so it also stops when the owner is
        // destroyed.
        job = owner.lifecycleScope.launch(Dispatchers.Main) { MapRefreshContinuation(this@CityViewModel).run() }
    }

    override fun onUnbind() {
        job?.cancel()
        job = null
    }

    companion object {
        /**
         * Converts dp to pixels and truncates the result: 10 dp at density 2.625 is 26.25, so 26
         * pixels.
         */
        private fun dp(parent: View, value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), parent.resources.displayMetrics).toInt()

        /** The row is built in code: magnitude badge, two lines of text, selection mark. */
        private fun rowView(parent: ViewGroup): View {
            val context = parent.context
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(dp(parent, 16), dp(parent, 8), dp(parent, 16), dp(parent, 8))
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val magnitude = TextView(context)
            magnitude.gravity = Gravity.CENTER
            magnitude.setTextColor(Color.BLACK)
            magnitude.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            magnitude.background = GradientDrawable().apply { cornerRadius = dp(parent, 6).toFloat() }
            magnitude.setPadding(dp(parent, 6), dp(parent, 4), dp(parent, 6), dp(parent, 4))
            row.addView(magnitude, LinearLayout.LayoutParams(dp(parent, 72), ViewGroup.LayoutParams.WRAP_CONTENT))

            val texts = LinearLayout(context)
            texts.orientation = LinearLayout.VERTICAL
            texts.setPadding(dp(parent, 12), 0, dp(parent, 12), 0)
            val place = TextView(context)
            place.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Together with the maxLines set in onBind, a place too long for its lines ends in an
            // ellipsis.
            place.ellipsize = TextUtils.TruncateAt.END
            texts.addView(place)
            val detail = TextView(context)
            detail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            texts.addView(detail)
            // Zero width with weight 1 gives the text column all the width that the 72 dp badge
            // and the 10 dp mark leave.
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

            val mark = View(context)
            mark.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFF2C81CE.toInt())
            }
            mark.visibility = View.GONE
            row.addView(mark, LinearLayout.LayoutParams(dp(parent, 10), dp(parent, 10)))
            return row
        }
    }
}
