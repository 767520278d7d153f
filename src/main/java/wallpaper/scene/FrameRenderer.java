package wallpaper.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;

/**
 * The live wallpaper's render loop: until cancelled, it brings the moon up to date, draws the
 * drifting stars and the moon into the scene's buffer and posts the buffer to the surface, then
 * waits the scene's frame delay.
 */
public final class FrameRenderer implements Runnable {
    public final SceneState scene;
    public volatile boolean cancelled;

    public FrameRenderer(SceneState scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        while (!cancelled) {
            SurfaceHolder holder = scene.surfaceHolder;
            if (holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
                drawFrame(holder);
            }
            try {
                Thread.sleep(scene.frameDelay);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void drawFrame(SurfaceHolder holder) {
        Rect frame = holder.getSurfaceFrame();
        if (frame.width() <= 0 || frame.height() <= 0) {
            return;
        }
        SceneState.refreshSunPosition(scene);
        Bitmap background = scene.background;
        if (background == null || background.getWidth() != frame.width() || background.getHeight() != frame.height()) {
            background = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.RGB_565);
            scene.background = background;
            scene.canvas.setBitmap(background);
        }
        Canvas buffer = scene.canvas;
        buffer.drawColor(Color.BLACK);
        scene.waveEffect.update();
        if (scene.waveEffect.visible) {
            scene.waveEffect.draw(buffer);
        }
        scene.particles.update();
        if (scene.particles.visible) {
            scene.particles.draw(buffer);
        }
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawBitmap(background, 0f, 0f, scene.paint);
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            // The surface went away between the check and the lock; the next frame tries again.
        } finally {
            if (canvas != null) {
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // Released meanwhile.
                }
            }
        }
    }
}
