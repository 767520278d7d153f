/*
 * Shared mutable state for the wallpaper scene, written by the engine's callbacks and read by
 * renderers that run on the cached thread pool. refreshSunPosition writes moon data into the
 * particles drawer, and lastSunUpdate limits how often it does so.
 */
package wallpaper.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import app.astro.MoonCalculator;
import app.moon2.MoonDetailInfo;
import app.moon.MoonPhaseDrawer;
import app.particles.ParticleView;

import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SceneState {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public Bitmap background;
    public Canvas canvas = new Canvas();
    public final Paint paint = new Paint();
    public final ParticleView waveEffect = new ParticleView();
    public final MoonPhaseDrawer particles = new MoonPhaseDrawer();

    public long lastSunUpdate;
    public float touchDownX;
    public float scrollOffset;
    public FrameRenderer renderer;
    public SurfaceHolder surfaceHolder;
    public int frameDelay = 16;

    // Recomputes the moon state at most once per hour.
    public static void refreshSunPosition(SceneState scene) {
        // Math.abs also triggers a refresh when the clock is moved back by more than an hour, and
        // because lastSunUpdate starts at 0 the first call always computes.
        if (Math.abs(System.currentTimeMillis() - scene.lastSunUpdate) > 3600000L) {
            long now = System.currentTimeMillis();
            
            MoonDetailInfo info = MoonCalculator.compute(0.0, 0.0, now, TimeZone.getDefault());
            
            float moonLight = (float) info.moonLight;
            float moonRotatePhase = (float) info.moonRotatePhase;

            scene.particles.illumination = moonLight;
            scene.particles.rotation = moonRotatePhase + 180.0f;
            scene.particles.cacheValid = false;
            
            double moonDist = info.moonDistance;
            
            // Scale grows as the moon gets closer than 400000.
            float z = (float) ((400000.0 - moonDist) * 0.2 / 50000.0);
            // For example, a distance of 350000 gives 50000 * 0.2 / 50000 = 0.2 and so a scale of
            // 1.2; 400000 gives 1.0 and 450000 gives 0.8.
            scene.particles.scale = z + 1.0f;

            // The stored time is the same now that was passed to the computation, so the next
            // refresh comes at least an hour after this one.
            scene.lastSunUpdate = now;
        }
    }
}
