/*
 * An image view that clips its drawing to a rounded rectangle whose corner radius comes from an
 * XML attribute. onLayout caches the laid-out width and height, and onDraw builds the clip path
 * from those cached values before the normal image drawing runs. Before the first layout both
 * sizes are 0, so nothing is clipped.
 */
package fenvaro.weather.lib.base_remote_view.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import attrs.AttrStyleables;

public class _WidgetRoundImageView extends AppCompatImageView {

    /**
     * Radius in whole pixels; stays 0 when the attribute is missing or when attrs is null.
     */
    public int cornerRadius = 0;
    public float viewWidth;
    public float viewHeight;

    public _WidgetRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrStyleables.WidgetRoundImageView);
        // Converts the dimension to pixels and truncates it to an int.
        cornerRadius = typedArray.getDimensionPixelOffset(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when the view can hold two radii across each side. With a radius of 20 this
        // needs width of at least 40 and height above 40; a smaller view is drawn unclipped.
        if (viewWidth >= cornerRadius + cornerRadius && viewHeight > cornerRadius + cornerRadius) {
            Path path = new Path();
            // The path runs clockwise from the top edge. Each corner is a quadratic curve whose
            // control point is the rectangle's own corner.
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            path.lineTo(viewWidth, viewHeight - cornerRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            path.lineTo(cornerRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
            // Clipping before super.onDraw confines the image drawing to the rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached as floats for the path math in onDraw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
