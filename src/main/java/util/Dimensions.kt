package util

import android.content.res.Resources
import android.util.TypedValue

/** Density-independent pixels in pixels, at the device's display density. */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
