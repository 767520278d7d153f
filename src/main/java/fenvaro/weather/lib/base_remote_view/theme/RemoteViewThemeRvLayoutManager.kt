/*
 * Two-column grid layout manager whose per-item span widths come from a ThemeSpanSizeLookup built
 * on the same RecyclerView.
 */
package fenvaro.weather.lib.base_remote_view.theme

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sync.ThemeSpanSizeLookup

class RemoteViewThemeRvLayoutManager(context: Context, rv: RecyclerView) : GridLayoutManager(context, 2) {
    init {
        spanSizeLookup = ThemeSpanSizeLookup(rv)
    }
}
