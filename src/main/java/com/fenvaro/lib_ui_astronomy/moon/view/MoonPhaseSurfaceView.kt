/*
 * A SurfaceView that watches its own surface lifecycle and decides when to re-render through
 * SurfaceRenderTask. The constructor registers the view as its holder's callback, so
 * surfaceCreated, surfaceChanged and surfaceDestroyed arrive here. surfaceReady is true only
 * between surfaceCreated and surfaceDestroyed. On a size change, the new height is compared with
 * the display height, which the status bar height reduces on tall screens, and the render then
 * runs at once, runs 200 ms later or is skipped. The tall-screen test is cached in DisplayUtils,
 * so every instance shares the first measurement.
 */
package com.fenvaro.lib_ui_astronomy.moon.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import app.display.DisplayUtils
import app.moonphase.MoonPhaseLayer
import app.moonphase.SurfaceRenderTask

/**
 * Handle and coordinate interactions between a surface and a thread that
 * draws to the surface.
 */
open class MoonPhaseSurfaceView : SurfaceView, SurfaceHolder.Callback {
    /**
     * Taken from getHolder() in the constructor, where this view is also added as its callback.
     */
    @JvmField val holder: SurfaceHolder
    @JvmField var canvas: Canvas? = null
    @JvmField var bitmap: Bitmap? = null

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed.
     */
    @JvmField var surfaceReady = false
    @JvmField var bufferCanvas: Canvas? = null

    /**
     * Joined and then set to null in surfaceDestroyed.
     */
    @JvmField var drawThread: Thread? = null
    @JvmField val lock = Any()
    @JvmField val paint = Paint()
    @JvmField val items: ArrayList<MoonPhaseLayer> = ArrayList()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.holder = getHolder()
        holder.addCallback(this)
    }

    /*
     * Re-renders when the surface height no longer matches the display height.
     */
    final override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, formatChanged: Int, widthChanged: Int,
        heightChanged: Int
    ) {
        val context = getContext()

        // the aspect ratio check is computed once and cached
        val displayArea = if (DisplayUtils.cacheReady) {
            DisplayUtils.cacheInvalid
        } else {
            DisplayUtils.cacheReady = true
            DisplayUtils.cacheInvalid = false
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = wm.getDefaultDisplay()
            val p = Point()
            d.getRealSize(p)
            val x = p.x
            val y = p.y
            val height: Float
            val width: Float
            // The shorter side is used as the width, so the ratio is the same in either
            // orientation.
            if (x < y) {
                // portrait
                width = x.toFloat()
                height = y.toFloat()
            } else {
                // landscape
                width = y.toFloat()
                height = x.toFloat()
            }
            if (height / width >= 1.97f) {
                DisplayUtils.cacheInvalid = true
            }
            DisplayUtils.cacheInvalid
        }
        if (displayArea) {
            handler.removeCallbacks(updateRunnable)
            val orgHeight = DisplayUtils.getDisplayHeight(context)
            // getIdentifier returns 0 when the resource is absent, and the offset then stays 0.
            var statusBarOffset =
                getContext().getResources().getIdentifier("status_bar_height", "dimen", "android")
            if (statusBarOffset > 0) {
                statusBarOffset = context.getResources()
                    .getDimensionPixelSize(statusBarOffset)
            }
            // On a tall screen a match schedules one render 200 ms later. The removeCallbacks call
            // above cancels any pending render, so repeated callbacks collapse into one.
            if (orgHeight == heightChanged + statusBarOffset) {
                handler.postDelayed(updateRunnable, 200)
                return
            }
        } else {
            val orgHeight = DisplayUtils.getDisplayHeight(context)
            // On other screens a height equal to the display height needs no render.
            if (orgHeight == heightChanged) {
                // nothing changed
                return
            }
        }
        // Any other height cancels a pending delayed render and runs the task synchronously on the
        // callback thread.
        handler.removeCallbacks(updateRunnable)
        updateRunnable.run()
    }

    private val updateRunnable = SurfaceRenderTask(this, 0)

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    private val handler = Handler()

    @JvmField var sizeChecked: Boolean = false

    @JvmField val delayedRunnable = SurfaceRenderTask(this, 1)

    final override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        surfaceReady = true
    }

    // waits for the drawing thread to finish
    final override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // The flag is cleared before the join. The join blocks this callback until drawThread
        // ends, and the finally block clears the reference even if join throws.
        surfaceReady = false
        try {
            drawThread?.join()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            drawThread = null
        }
    }
}
