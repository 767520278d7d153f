package app.moon;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import app.moonphase.MoonPhaseLayer;

/**
 * Draws the moon with its lit part: the texture (or a plain grey disc without one) in a circle,
 * the unlit part darkened up to the terminator, and a faint glow. One class for the moon screen's
 * surface, the calendar's small moons and the live wallpaper.
 */
public final class MoonPhaseDrawer extends MoonPhaseLayer {
    /** The moon's texture; drawn square into the disc. */
    public Bitmap bitmap;
    /** Lit fraction of the disc, 0 to 1; sets the glow's strength. */
    public float illumination = 1f;
    /**
     * Phase angle plus 180 degrees: 0 new moon, 90 first quarter, 180 full moon, 270 last
     * quarter. The terminator is drawn from it.
     */
    public float rotation = 180f;
    /** Size against the base size: above 1 when the moon is closer than 400,000 km. */
    public float scale = 1f;
    /** The faint glow around the disc; the calendar's small moons have none. */
    public boolean glow = true;
    /** Cleared to have the next draw render the moon again. */
    public boolean cacheValid;

    public int width;
    public int height;

    private final Paint texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shadow = new Path();
    private Bitmap cache;
    private Bitmap cachedTexture;
    private float cachedRotation = Float.NaN;
    private float cachedScale = Float.NaN;
    private float cachedIllumination = Float.NaN;

    public MoonPhaseDrawer() {
        shadowPaint.setColor(Color.argb(235, 0, 0, 0));
        paint.setFilterBitmap(true);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        cacheValid = false;
    }

    @Override
    public void resize(int width, int height) {
        setSize(width, height);
        visible = true;
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(Canvas canvas) {
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = Math.min(width, height) * 0.4f * scale;
        int side = (int) Math.ceil(radius * 2.6f);
        if (side <= 0) {
            return;
        }
        if (!cacheValid || cache == null || cache.getWidth() != side || cachedTexture != bitmap
                || cachedRotation != rotation || cachedScale != scale || cachedIllumination != illumination) {
            render(side, radius);
        }
        canvas.drawBitmap(cache, (width - side) / 2f, (height - side) / 2f, paint);
    }

    /** Renders the moon into the cache, a square of the given side centred on the disc. */
    private void render(int side, float radius) {
        if (cache == null || cache.getWidth() != side) {
            cache = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        } else {
            cache.eraseColor(Color.TRANSPARENT);
        }
        Canvas canvas = new Canvas(cache);
        float c = side / 2f;
        if (glow) {
            int alpha = (int) (90 * Math.max(0f, Math.min(1f, illumination)));
            glowPaint.setShader(new RadialGradient(c, c, radius * 1.3f,
                    new int[]{Color.argb(alpha, 255, 255, 240), Color.argb(alpha, 255, 255, 240), Color.TRANSPARENT},
                    new float[]{0f, radius / (radius * 1.3f), 1f}, Shader.TileMode.CLAMP));
            canvas.drawCircle(c, c, radius * 1.3f, glowPaint);
        }
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
            matrix.postTranslate(c - radius, c - radius);
            shader.setLocalMatrix(matrix);
            texturePaint.setShader(shader);
        } else {
            texturePaint.setShader(null);
            texturePaint.setColor(Color.rgb(214, 214, 206));
        }
        canvas.drawCircle(c, c, radius, texturePaint);

        // The unlit part: the half disc away from the sun, closed by the terminator, an ellipse
        // half whose width follows the phase. Waxing (rotation below 180) lights the right side.
        double angle = Math.toRadians(((rotation % 360f) + 360f) % 360f);
        boolean waxing = angle < Math.PI;
        double terminator = Math.cos(angle) * (waxing ? 1 : -1);
        float limbSide = waxing ? -1f : 1f;
        shadow.reset();
        int steps = 48;
        for (int i = 0; i <= steps; i++) {
            double y = -radius + 2.0 * radius * i / steps;
            double half = Math.sqrt(Math.max(0.0, radius * radius - y * y));
            float x = (float) (c + limbSide * half);
            if (i == 0) {
                shadow.moveTo(x, (float) (c + y));
            } else {
                shadow.lineTo(x, (float) (c + y));
            }
        }
        for (int i = steps; i >= 0; i--) {
            double y = -radius + 2.0 * radius * i / steps;
            double half = Math.sqrt(Math.max(0.0, radius * radius - y * y));
            shadow.lineTo((float) (c + terminator * half), (float) (c + y));
        }
        shadow.close();
        canvas.drawPath(shadow, shadowPaint);

        cachedTexture = bitmap;
        cachedRotation = rotation;
        cachedScale = scale;
        cachedIllumination = illumination;
        cacheValid = true;
    }
}
