package app.sync

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of a theme row, one per tag; each shows what its flow emits in the row's views.
 * 0: the row's theme (a WidgetItem); the download mark shows while the theme is not downloaded.
 * 1: the preview image (a drawable resource id, a Drawable or a Bitmap).
 * 2: the row's name text.
 * 3: the download progress in percent; the bar shows while a download runs (above 0, below 100),
 *    and the download mark goes once one has started.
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
                holder.downloadIcon.visibility = if (theme.isDownloaded) View.GONE else View.VISIBLE
            }
            1 -> when (value) {
                is Int -> holder.preview.setImageResource(value)
                is Drawable -> holder.preview.setImageDrawable(value)
                is Bitmap -> holder.preview.setImageBitmap(value)
                else -> holder.preview.setImageDrawable(null)
            }
            2 -> holder.name.text = value as CharSequence?
            3 -> {
                val percent = (value as Number).toInt()
                val running = percent in 1..99
                holder.progress.visibility = if (running) View.VISIBLE else View.GONE
                if (running) holder.progress.progress = percent
                // Once a download has started or finished, the download mark goes.
                if (percent > 0) holder.downloadIcon.visibility = View.GONE
            }
            else -> holder.selectedMark.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
