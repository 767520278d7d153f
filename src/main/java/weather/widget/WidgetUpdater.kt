/*
 * Rebuilds a widget's RemoteViews from an already laid-out View. It clears the container, copies
 * the layout direction, then runs three coroutines in parallel on the app scope and waits for all
 * of them. The third coroutine adds the refresh button layer through addBackground. addBackground
 * reads a bitmap for a key, scales it to a child view's content size, offsets it by the child's
 * position in the tree and appends it to the container. A shared mutex serializes container
 * additions and the byte total in ls across the concurrent coroutines.
 */
package weather.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import app.assets.WidgetAssets
import scope.AppScope
import util.AppHolder
import app.sync.WidgetItem
import app.ui.util.ViewUtils
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetCallbackService
import executor.ForegroundServices
import fenvaro.weather.lib.base_remote_view.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WidgetUpdater {
    /**
     * Guards RemoteViews.addView and the ls[0] counter, both reached from coroutines running at
     * once on Dispatchers.Default.
     */
    private val mutex = Mutex()

    suspend fun refreshWidget(appWidgetId: Int, remoteViews: RemoteViews, view: View, scale: Float, source: WidgetItem, name: ComponentName, ls: LongArray?) {
        val inflater = remoteViews
        // Clearing first makes a repeated refresh replace the layers instead of stacking new ones
        // on old ones.
        remoteViews.removeAllViews(R.id.widget_container)
        inflater.setInt(R.id.widget_container, "setLayoutDirection", view.layoutDirection)
        val appScope = AppScope.scope
        val context = Dispatchers.Default
        val configureJob = appScope.async(context, block = { configureWidgetCoroutine(inflater, view, scale, source, appWidgetId, ls) })
        val refreshJob = appScope.async(context, block = { refreshWidgetCoroutine(inflater, view, scale, source, appWidgetId, name, ls) })
        val refreshButtonJob = appScope.async(context) {
            val intent = Intent("ACTION_WIDGET_REFRESH")
            val app = AppHolder.context()
            intent.setComponent(ComponentName(app, WeatherAppWidgetCallbackService::class.java))
            intent.putExtra("appWidgetId", appWidgetId)
            val pendingIntent = if (Build.VERSION.SDK_INT >= 26) {
                // The request code is the widget id plus 200000, so each widget gets its own
                // PendingIntent; for example, widget 5 uses 200005.
                ForegroundServices.getForegroundService(AppHolder.context(), (appWidgetId + 200000), intent)
            } else {
                PendingIntent.getService(AppHolder.context(), appWidgetId + 200000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            addBackground(inflater, view, scale, source, R.id.wrv_func_refresh, "function/wrv_func_refresh", pendingIntent, ls)
        }
        // Awaiting all three jobs keeps refreshWidget from returning before every layer is added;
        // an exception from any job is rethrown here.
        configureJob.await()
        refreshJob.await()
        refreshButtonJob.await()
    }

    suspend fun addBackground(remoteViews: RemoteViews, view: View, scale: Float, source: WidgetItem, id: Int, key: String, pendingIntent: PendingIntent, ls: LongArray?) {
        val findViewById = view.findViewById<View>(id)
        // Views that are not visible get no layer, and no bitmap is read for them.
        if (findViewById.visibility != View.VISIBLE) {
            return
        }
        val remoteViews2 = RemoteViews(AppHolder.context().packageName, R.layout.widget_background)
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val dimen = ViewUtils.roundFloatToInt(getOffsetY(findViewById) * scale)
        val dimen2 = ViewUtils.roundFloatToInt(getOffsetX(findViewById, isRtl) * scale)
        // The offset becomes leading padding: left in LTR, right in RTL. For example, offsetX 10
        // at scale 2 gives 20 px.
        remoteViews2.setViewPadding(R.id.widget_background_container, if (isRtl) 0 else dimen2, dimen, if (!isRtl) 0 else dimen2, 0)
        // The bitmap is sized to the view's content area times scale; for example, width 100 with
        // paddings 8 and 12 at scale 1.5 gives 120.
        val dimen3 = ViewUtils.roundFloatToInt((findViewById.width - findViewById.paddingLeft - findViewById.paddingRight) * scale)
        val dimen4 = ViewUtils.roundFloatToInt((findViewById.height - findViewById.paddingTop - findViewById.paddingBottom) * scale)
        val dimen5 = ViewUtils.roundFloatToInt(findViewById.paddingLeft * scale)
        val dimen6 = ViewUtils.roundFloatToInt(findViewById.paddingTop * scale)
        val dimen7 = ViewUtils.roundFloatToInt(findViewById.paddingRight * scale)
        val dimen8 = ViewUtils.roundFloatToInt(findViewById.paddingBottom * scale)
        // When no asset exists for the key, the layer is skipped without error.
        val image = WidgetAssets.readBitmap(source, key) ?: return
        if (ls != null) {
            // Adds the byte count of the unscaled source bitmap to the running total that the
            // caller passed in.
            mutex.withLock { ls[0] += image.byteCount }
        }
        remoteViews2.setImageViewBitmap(R.id.widget_background_image, Bitmap.createScaledBitmap(image, dimen3, dimen4, true))
        remoteViews2.setViewPadding(R.id.widget_background_image, dimen5, dimen6, dimen7, dimen8)
        remoteViews2.setOnClickPendingIntent(R.id.widget_background_image, pendingIntent)
        mutex.lock()
        try {
            remoteViews.addView(R.id.widget_container, remoteViews2)
        } finally {
            mutex.unlock()
        }
    }

    // Sum of the top offsets of the view and all of its parents.
    fun getOffsetY(view: View): Int {
        val parent = view.parent
        return if (parent is ViewGroup) {
            // Recursion stops at a parent that is not a ViewGroup, so the root view's own top is
            // never added.
            getOffsetY(parent) + view.top
        } else {
            0
        }
    }

    // Sum of the horizontal offsets from the leading edge (right edge when rtl).
    fun getOffsetX(view: View, rtl: Boolean): Int {
        val parent = view.parent
        return if (parent is ViewGroup) {
            // In RTL this is the gap between the parent's right edge and the view's right edge.
            getOffsetX(parent, rtl) + (if (rtl) parent.width - view.right else view.left)
        } else {
            0
        }
    }
}
