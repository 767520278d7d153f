package app.sync

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of a theme row, one per tag; each shows what its flow emits in the row's views.
 * 0: the row's theme (a WidgetItem); a downloadable theme not downloaded yet (its state 0 or below)
 *    shows the download mark.
 * 1: the preview image (a drawable resource id, a Drawable or a Bitmap).
 * 2: the row's name text.
 * 3: the theme's download state (StorageCopyCoroutine's: 1 downloading, 2 there, 0 or below not
 *    there); the bar shows while downloading, the download mark while not there.
 * 4: whether the row's theme is the selected one, shown by the selected mark.
 */
class OpenWeatherDailyContinuation(
    private val holder: ThemeViewHolder,
    private val tag: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val theme = value as WidgetItem
                val notThere = theme is WidgetTheme && (theme.progress.g() as Number).toInt() <= 0
                holder.downloadIcon.visibility = if (notThere) View.VISIBLE else View.GONE
            }
            1 -> when (value) {
                is Int -> holder.preview.setImageResource(value)
                is Drawable -> holder.preview.setImageDrawable(value)
                is Bitmap -> holder.preview.setImageBitmap(value)
                else -> holder.preview.setImageDrawable(null)
            }
            2 -> holder.name.text = value as CharSequence?
            3 -> {
                val state = (value as Number).toInt()
                holder.progress.visibility = if (state == 1) View.VISIBLE else View.GONE
                holder.downloadIcon.visibility = if (state <= 0) View.VISIBLE else View.GONE
            }
            else -> holder.selectedMark.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
