/*
 * Checks that the package declares one wallpaper service. Its engine is driven through the host's
 * surface calls with a bitmap-backed holder and must post frames on its own thread showing the
 * moon at the current illumination. The test waits in real time for three frames and then destroys
 * the surface. It then compares the scene's illumination with commons-suncalc and reads the
 * frame's centre pixel.
 */
package com.fenvaro.wallpaper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.shredzone.commons.suncalc.MoonIllumination;

import java.util.List;

import wallpaper.scene.SceneEngine;

/**
 * Native graphics mode makes canvas drawing really change the bitmap's pixels, which the
 * centre-pixel check needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseWallpaperServiceTest {

    /** The wallpaper host's surface, backed by a bitmap that keeps each posted frame. */
    static final class FrameHolder implements SurfaceHolder {
        final Bitmap frame;
        /**
         * The surface always reports itself valid, so the engine treats it as ready to draw into.
         */
        final Surface surface = new Surface(new SurfaceTexture(0)) {
            @Override
            public boolean isValid() {
                return true;
            }
        };
        /**
         * The engine's drawing thread writes this count and the test thread reads it, so it is
         * volatile to make each post visible to the polling loop.
         */
        volatile int posted;

        FrameHolder(int width, int height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        /**
         * Every frame draws onto the same bitmap, so after the run it holds the last posted frame.
         */
        @Override public Canvas lockCanvas() { return new Canvas(frame); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { posted++; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, frame.getWidth(), frame.getHeight()); }
        @Override public Surface getSurface() { return surface; }
        @Override public boolean isCreating() { return false; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setType(int type) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }

    @Test
    public void hostFindsTheServiceAndItsEngineDrawsTheCurrentMoon() throws Exception {
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0);
        assertEquals(1, services.size());
        assertEquals(_BaseWallpaperService.class.getName(), services.get(0).serviceInfo.name);

        _BaseWallpaperService service = Robolectric.setupService(_BaseWallpaperService.class);
        SceneEngine engine = (SceneEngine) service.onCreateEngine();
        FrameHolder holder = new FrameHolder(240, 400);
        // The calls follow the host's order: create the engine, then the surface, then report its
        // size of 240 by 400.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGB_565, 240, 400);
        // Polls every 20 ms, for up to 10 s of real time, until three frames have been posted.
        long deadline = System.currentTimeMillis() + 10000;
        while (holder.posted < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        engine.onSurfaceDestroyed(holder);
        assertTrue("frames posted: " + holder.posted, holder.posted >= 3);

        double fraction = MoonIllumination.compute().now().execute().getFraction();
        // Illumination changes slowly, so a tolerance of 0.01 covers the time between the engine's
        // computation and this one.
        assertEquals(fraction, engine.scene.particles.illumination, 0.01);
        assertNotEquals(Color.BLACK, holder.frame.getPixel(120, 200));
    }
}
