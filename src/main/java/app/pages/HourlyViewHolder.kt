/*
 * Shows a HourlyGroup on a card taken from a ViewPool: the header icon, two "label : value" lines
 * from the first two entries, and the rest of the entries in the child views of the hour strip.
 * Strip views with no entry are hidden. The last* fields and each hour holder's position cache
 * icon resources, so icons and titles are re-read only when an entry's icon resource changes,
 * while value text is set on every bind.
 */
package app.pages

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.children
import app.carousel.ItemHolder
import app.carousel.ViewPool
import app.util.findView
import fenvaro.weather.app.weather_12.R
import click.ViewClickDispatcher
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView

class HourlyViewHolder(
    preloader: ViewPool,
    val cardColor: Int
) : ItemHolder(preloader.acquire()) {

    val iconView: OptimizedImageView = findView(R.id.iv_weather_forecast_hourly) as OptimizedImageView
    val firstValueView: OptimizedTextView = findView(R.id.tv_forecast_hourly_date) as OptimizedTextView
    val secondValueView: OptimizedTextView = findView(R.id.tv_forecast_hourly_date_sub) as OptimizedTextView
    val hourViews: List<ItemViewHolder>

    var lastIconRes = 0
    var lastTempA = 0
    var lastTempB = 0
    var lastLabelA = ""
    var lastLabelB = ""

    init {

        val hourStrip = findView(R.id.ll_group) as ViewGroup
        // One ItemViewHolder per child of the strip, in child order. The number of children sets
        // how many extra entries can show.
        hourViews = hourStrip.children
            .toList()
            .map { hourItemView -> ItemViewHolder(hourItemView) }

        // The pooled item view must be a CardView, because the cast throws otherwise.
        val card = itemView as CardView
        card.setCardBackgroundColor(cardColor)

        findView(R.id.view_shadow).setOnClickListener(
            ViewClickDispatcher(6, this)
        )
    }

    override fun onBind() {
        val group = item as HourlyGroup

        if (group.header.getIconRes() != lastIconRes) {
            lastIconRes = group.header.getIconRes()
            iconView.setImageResource(lastIconRes)
        }

        // First entry: label and value
        group.hours.getOrNull(0)?.let { first ->
            if (first.getIconRes() != lastTempA) {
                lastTempA = first.getIconRes()
                lastLabelA = first.getTitle()
            }
            firstValueView.setText(lastLabelA + " : " + first.getValueText())
        }

        // Second entry: label and value
        group.hours.getOrNull(1)?.let { second ->
            if (second.getIconRes() != lastTempB) {
                lastTempB = second.getIconRes()
                lastLabelB = second.getTitle()
            }
            secondValueView.setText(lastLabelB + " : " + second.getValueText())
        }

        // Remaining entries fill the hour views
        hourViews.withIndex().forEach { (index, hourHolder) ->
            val item = group.hours.getOrNull(index + 2)
            val hourView = hourHolder.itemView

            if (item == null) {
                hourView.visibility = View.GONE
            } else {
                // position is reused as the cached icon resource, so the icon and title are only
                // set again when it changes.
                if (hourHolder.position != item.getIconRes()) {
                    hourHolder.position = item.getIconRes()
                    hourHolder.iconView.setImageResource(hourHolder.position)
                    hourHolder.temperatureView.setText(item.getTitle())
                }
                hourHolder.descriptionView.setText(item.getValueText())
                hourView.visibility = View.VISIBLE
            }
        }
    }

    override fun onUnbind() { }
}
