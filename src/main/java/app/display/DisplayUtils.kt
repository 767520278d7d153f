/*
 * Finds the real display height for the current orientation. It keeps one cached Point per
 * orientation in sSizeCache, so each orientation queries the WindowManager at most once.
 */
package app.display

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

object DisplayUtils {
    @Volatile
    @JvmField
    var cacheReady = false

    @Volatile
    @JvmField
    var cacheInvalid = false

    // Real display size, cached per orientation: index 0 for portrait, 1 otherwise
    @JvmField
    val sSizeCache = arrayOfNulls<Point>(2)

    @JvmStatic
    fun getDisplayHeight(context: Context?): Int {
        if (context == null) return 0
        val index = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1
        // Once filled, a slot is returned from then on, even if the display later changes size; a
        // null context returns 0 before the cache is touched.
        if (sSizeCache[index] == null) {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val size = Point()
            display.getRealSize(size)
            sSizeCache[index] = size
        }
        return sSizeCache[index]!!.y
    }
}
