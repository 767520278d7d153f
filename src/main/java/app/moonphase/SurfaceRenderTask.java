/*
 * Runs one of two jobs on a MoonPhaseSurfaceView, chosen by mode. Mode 0 holds the view's lock and
 * starts a draw thread whose runnable is the view's delayedRunnable. Any other mode is the render
 * loop itself. It sizes every layer once, then repeatedly draws layers 0 and 1 into an off-screen
 * RGB_565 bitmap and copies that bitmap onto the surface until surfaceReady turns false.
 * sizeChecked is shared between the two modes: the loop sets it while running and clears it on
 * exit, and mode 0 reads it to decide whether to start a thread.
 */
package app.moonphase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

import com.fenvaro.lib_ui_astronomy.moon.view.MoonPhaseSurfaceView;

import java.util.ArrayList;

public final class SurfaceRenderTask implements Runnable
{
    public final int mode;
    public final MoonPhaseSurfaceView view;
    
    public SurfaceRenderTask(final MoonPhaseSurfaceView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }
    
    public final void run() {
        switch (mode) {
            case 0:
                synchronized (view.lock) {
                    final MoonPhaseSurfaceView view = this.view;
                    // Start a thread when none exists yet, or when the surface is ready but no
                    // loop has sized the layers, as happens after an earlier loop exited and
                    // cleared sizeChecked.
                    if (view.drawThread == null || (view.surfaceReady && !view.sizeChecked)) {
                        view.drawThread = new Thread(view.delayedRunnable);
                        this.view.drawThread.start();
                    }
                    // This break leaves the switch, so mode 0 never falls through into the render
                    // loop.
                    break;
                }
            default:
                final MoonPhaseSurfaceView surfaceView = this.view;
                // Marks the loop as running so that mode 0 does not start a second thread while
                // this one works.
                surfaceView.sizeChecked = true;
                final ArrayList<MoonPhaseLayer> items = surfaceView.items;
                for (final MoonPhaseLayer layer : items) {
                    // Layers are sized once per loop run from the current surface frame; a later
                    // size change only reaches them when a new loop starts.
                    layer.resize(surfaceView.holder.getSurfaceFrame().width(), surfaceView.holder.getSurfaceFrame().height());
                }
                // The loop ends only when surfaceReady becomes false; passes with a missing or
                // invalid surface just try again.
                while (surfaceView.surfaceReady) {
                    final SurfaceHolder holder = surfaceView.holder;
                    if (holder != null && holder.getSurface().isValid()) {
                        try {
                            System.currentTimeMillis();
                            // The bitmap is made once, at the first valid frame's size, using
                            // RGB_565 (no alpha, 2 bytes per pixel).
                            if (surfaceView.bitmap == null) {
                                surfaceView.bitmap = Bitmap.createBitmap(surfaceView.holder.getSurfaceFrame().width(), surfaceView.holder.getSurfaceFrame().height(), Bitmap.Config.RGB_565);
                                surfaceView.bufferCanvas = new Canvas(surfaceView.bitmap);
                            }
                            // Layers are drawn off-screen first, then the bitmap is posted to the surface.
                            final Canvas bufferCanvas = surfaceView.bufferCanvas;
                            if (bufferCanvas != null && surfaceView.surfaceReady) {
                                // Clears the previous frame before redrawing.
                                bufferCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                surfaceView.bufferCanvas.save();
                                // Only the first two layers are drawn, so items must hold at least
                                // two; update runs even for a hidden layer.
                                items.get(0).update();
                                final MoonPhaseLayer moonPhaseLayer = items.get(0);
                                final Canvas firstCanvas = surfaceView.bufferCanvas;
                                if (moonPhaseLayer.visible) {
                                    moonPhaseLayer.draw(firstCanvas);
                                }
                                items.get(1).update();
                                final MoonPhaseLayer moonPhaseLayer2 = items.get(1);
                                final Canvas secondCanvas = surfaceView.bufferCanvas;
                                if (moonPhaseLayer2.visible) {
                                    moonPhaseLayer2.draw(secondCanvas);
                                }
                                surfaceView.bufferCanvas.restore();
                            }
                            final Canvas canvas = surfaceView.holder.lockCanvas();
                            surfaceView.canvas = canvas;
                            if (canvas == null) {
                                // When no canvas could be locked the frame is skipped; the finally
                                // block still runs and finds nothing to post.
                                continue;
                            }
                            canvas.drawBitmap(surfaceView.bitmap, 0.0f, 0.0f, surfaceView.paint);
                            System.currentTimeMillis();
                        }
                        catch (Throwable t) {
                            t.toString();
                        }
                        finally {
                            // Posting in finally keeps the surface from staying locked when
                            // drawing throws; clearing canvas stops the next pass from posting it
                            // twice.
                            try {
                                final Canvas canvas = surfaceView.canvas;
                                if (canvas != null) {
                                    surfaceView.holder.unlockCanvasAndPost(canvas);
                                    surfaceView.canvas = null;
                                }
                            }
                            catch (Throwable t) {
                                t.toString();
                            }
                        }
                    }
                }
                // Lets mode 0 start a fresh loop the next time the surface becomes ready.
                surfaceView.sizeChecked = false;
                break;
        }
    }
}
