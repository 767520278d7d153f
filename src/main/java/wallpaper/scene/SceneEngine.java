/*
 * Wallpaper engine that passes surface lifecycle, visibility and touch callbacks into a shared
 * SceneState. onCreate builds the first FrameRenderer and loads a bitmap into scene.particles.
 * Surface size changes and becoming visible each cancel the current renderer and submit a new one
 * to scene.executor, while hiding or destroying the surface only cancels it. Horizontal drags set
 * the scroll offset that waveEffect reads, and every callback skips the scene work when scene is
 * null.
 */
package wallpaper.scene;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.fenvaro.wallpaper.base._BaseWallpaperService;

public final class SceneEngine extends WallpaperService.Engine {
    public final _BaseWallpaperService service;
    public final SceneState scene;

    public SceneEngine(_BaseWallpaperService service, SceneState scene) {
        // The qualified super call is required because Engine is an inner class of
        // WallpaperService, so each engine must be bound to an owning service instance.
        service.super();
        this.service = service;
        this.scene = scene;
    }

    @Override
    public final void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        if (scene != null) {
            // The renderer is created here but not started: it first runs from onSurfaceChanged or
            // onVisibilityChanged, and both of those assume this renderer is already non-null.
            scene.renderer = new FrameRenderer(scene);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Drawable resource id
            Bitmap bitmap = BitmapFactory.decodeResource(service.getResources(), 2131231162, options);
            scene.particles.bitmap = bitmap;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        if (scene != null) {
            scene.waveEffect.resize(width, height);
            scene.particles.resize(width, height);
            FrameRenderer renderer = scene.renderer;
            // The old renderer is only flagged, not waited on, so the replacement is submitted at
            // once, after both effects have been resized to the new width and height.
            renderer.cancelled = true;
            scene.renderer = new FrameRenderer(scene);
            scene.executor.execute(scene.renderer);
        }
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        if (scene != null) {
            scene.surfaceHolder = holder;
        }
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        if (scene != null) {
            scene.renderer.cancelled = true;
            scene.waveEffect.visible = false;
        }
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (scene != null) {
             int action = event.getAction();
             if (action == 0) {
                 scene.touchDownX = event.getX();
                 scene.frameDelay = 16;
             } else if (action == 2) {
                 // Horizontal drag, clamped to [-10, 10]
                 scene.scrollOffset = Math.min(scene.touchDownX - event.getX(), 10.0f);
                 // For example, touchDownX 300 and x 320 give min(-20, 10) = -20, which this check
                 // raises to -10, while x 250 gives 50, which the min caps at 10.
                 if (scene.scrollOffset < -10.0f) {
                     scene.scrollOffset = -10.0f;
                 }
                 // Only move events change the offset; a press only records the start point and
                 // resets frameDelay to 16.
                 scene.waveEffect.scrollOffset = scene.scrollOffset;
             }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (scene != null) {
            if (visible) {
                scene.frameDelay = 32;
                if (scene.renderer != null) {
                    scene.renderer.cancelled = true;
                }
                scene.renderer = new FrameRenderer(scene);
                scene.executor.execute(scene.renderer);
            } else {
                // Unlike the visible branch, this line has no null check and relies on onCreate
                // having set a renderer whenever scene is non-null.
                scene.renderer.cancelled = true;
                scene.frameDelay = 1200;
            }
        }
    }
}
