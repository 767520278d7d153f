// Stand-in for Google Maps' BitmapDescriptor: the image of a marker, a bitmap, a drawable resource or the default pin in a hue.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /**
     * The image the map draws: the bitmap given, the resource read with the map's resources, or a
     * pin of 22 x 36 dp filled with the hue.
     */
    public Bitmap toBitmap(Resources resources) {
        if (bitmap != null) {
            return bitmap;
        }
        if (resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
            if (bitmap == null) {
                Drawable drawable = resources.getDrawable(resourceId, null);
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            }
            return bitmap;
        }
        float density = resources.getDisplayMetrics().density;
        int w = Math.max(1, Math.round(22 * density));
        int h = Math.max(1, Math.round(36 * density));
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.85f, 0.9f}));
        float r = w / 2f;
        Path pin = new Path();
        pin.addCircle(r, r, r, Path.Direction.CW);
        pin.moveTo(r * 0.25f, r * 1.5f);
        pin.lineTo(r, h);
        pin.lineTo(r * 1.75f, r * 1.5f);
        pin.close();
        canvas.drawPath(pin, paint);
        paint.setColor(Color.BLACK);
        paint.setAlpha(90);
        canvas.drawCircle(r, r, r * 0.35f, paint);
        return bitmap;
    }
}
