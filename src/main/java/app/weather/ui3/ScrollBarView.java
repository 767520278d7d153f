/*
 * Draws a horizontal scroll indicator: a thin track line with a centre dot near the bottom, four
 * shape paths that share static paints, and an optional text label. onDraw first draws the track
 * raised by labelHeight, then the paths shifted down by dotOffset, then the label slid sideways by
 * position view-widths. In right-to-left layout the paths and the label offset are mirrored about
 * the view's horizontal centre, while the label glyphs still read normally. The paths start empty
 * and are only drawn here, so whatever fills them works in a frame that begins dotOffset below the
 * top.
 */
package app.weather.ui3;

import static app.weather.util.WeatherUtilsKt.defaultTextSizePx;
import static app.weather.util.WeatherUtilsKt.dpToPx;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.View;

import app.activity.BackPressActivity;

import app.graphics.PaintUtils;

public final class ScrollBarView extends View {

    public static final int MIN_WIDTH = (int) dpToPx(25);

    /**
     * MAX_HEIGHT feeds gradientHeight in the static block, so both gradients are sized for a view
     * of this height rather than the view's actual height.
     */
    public static final int MAX_HEIGHT = (int) dpToPx(120);

    public static final Paint thumbStrokePaint;

    public static final Paint accentPaint;

    public static final Paint trackPaint;

    public static final Paint highlightPaint;

    public static final Paint labelPaint;

    /**
     * Downward shift applied to every path before drawing; ThumbDecoration adds the same amount to
     * its dot y in mode 0 so its dots line up with these paths.
     */
    public static final float dotOffset;

    public static final float bottomGap;

    /**
     * Band kept free at the bottom for the label; the track is drawn this far above the bottom
     * edge.
     */
    public static final float labelHeight;

    public static final Paint highlightGradientPaint;

    public static final Paint shadowGradientPaint;

    /**
     * When null, onDraw returns right after the paths and no label is drawn.
     */
    public String label;

    /**
     * Multiplied by the full view width to get the label's horizontal offset, so each step moves
     * the label one view width; the default -1 puts it one width to the left in LTR.
     */
    public int position = -1;

    /**
     * The paths are drawn in the order thumb, track, accent, shadow, so later ones cover earlier
     * ones; trackPath is filled with highlightGradientPaint and shadowPath with
     * shadowGradientPaint.
     */
    public final Path thumbPath = new Path();

    public final Path accentPath = new Path();

    public final Path trackPath = new Path();

    public final Path shadowPath = new Path();

    static {
        float thinStrokeWidth = dpToPx(2);
        float thickStrokeWidth = dpToPx(3);

        Paint thumbStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbStroke.setStyle(Paint.Style.STROKE);
        thumbStroke.setStrokeWidth(thinStrokeWidth);
        thumbStroke.setStrokeCap(Paint.Cap.ROUND);
        thumbStroke.setColor(0xFFFFEA31);
        thumbStrokePaint = thumbStroke;

        Paint accent = new Paint(Paint.ANTI_ALIAS_FLAG);
        accent.setStyle(Paint.Style.STROKE);
        accent.setStrokeWidth(thinStrokeWidth);
        accent.setStrokeCap(Paint.Cap.ROUND);
        accent.setColor(0xFF26E5FF);
        accentPaint = accent;

        Paint track = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        // A third of the 3dp width gives the track a hairline stroke; no cap is set, so Paint's
        // default butt cap applies.
        track.setStrokeWidth(thickStrokeWidth / 3);
        // White at alpha 0x19, so the track is only faintly visible.
        track.setColor(0x19FFFFFF);
        trackPaint = track;

        Paint highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlight.setStyle(Paint.Style.STROKE);
        highlight.setStrokeWidth(thickStrokeWidth);
        highlight.setStrokeCap(Paint.Cap.ROUND);
        highlight.setColor(0xFFFFFFFF);
        highlightPaint = highlight;

        Paint labelText = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Integer.MAX_VALUE read as an ARGB colour is 0x7FFFFFFF, white at about half alpha.
        labelText.setColor(Integer.MAX_VALUE);
        labelText.setTextAlign(Paint.Align.CENTER);
        labelText.setTextSize(defaultTextSizePx());
        labelPaint = labelText;

        dotOffset = dpToPx(16);

        bottomGap = dpToPx(16);

        // descent() minus ascent() is the full text line height because ascent is negative; e.g.
        // ascent -30 and descent 8 give 38, to which dpToPx(4) is added.
        labelHeight = labelPaint.descent() - labelPaint.ascent() + dpToPx(4);

        // Distance from the shifted path origin down to the track line in a view MAX_HEIGHT tall:
        // paths start dotOffset below the top and the track sits labelHeight above the bottom.
        float gradientHeight = MAX_HEIGHT - labelHeight - dotOffset;

        Paint highlightGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightGradient.setStyle(Paint.Style.FILL);
        // Both gradients run top to bottom over gradientHeight, keeping one RGB and fading alpha
        // from 0x7F to 0x00; CLAMP leaves anything lower fully transparent. This one reuses the
        // thumb stroke's RGB, the next one the accent's.
        highlightGradient.setShader(
                new LinearGradient(
                        0f, 0f,
                        0f, gradientHeight,
                        new int[]{0x7FFFEA31, 0x00FFEA31},
                        null,
                        Shader.TileMode.CLAMP
                )
        );
        highlightGradientPaint = highlightGradient;

        Paint shadowGradient = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.FILL);
        shadowGradient.setShader(
                new LinearGradient(
                        0f,
                        0f,
                        0f,
                        gradientHeight,
                        new int[]{0x7F26E5FF, 0x0026E5FF},
                        null,
                        Shader.TileMode.CLAMP
                )
        );
        shadowGradientPaint = shadowGradient;
    }

    public ScrollBarView(BackPressActivity activity) {
        super(activity);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The negative shift lifts the track so it sits labelHeight above the bottom, leaving the
        // label room underneath.
        float shift = -labelHeight;

        int save = canvas.save();
        canvas.translate(0.0F, shift);
        boolean rtl = false;
        try {
            // Uses the canvas size rather than getWidth() and getHeight(), unlike the path and
            // label code below.
            int width = canvas.getWidth();
            float height = (float) canvas.getHeight();
            canvas.drawLine(0.0F, height, (float) width, height, trackPaint);
            // With the 3dp round cap this point renders as a small dot at the track's midpoint.
            canvas.drawPoint((float) width / 2, height, highlightPaint);
        } finally {
            // Restoring here keeps the upward shift from reaching the paths and label drawn next.
            canvas.restoreToCount(save);
        }
        float width2 = (float) getWidth() / 2.0f;

        // 1 is View.LAYOUT_DIRECTION_RTL.
        if (getLayoutDirection() == 1) {
            rtl = true;
        }
        if (rtl) {
            Canvas canvas2 = canvas;
            float pivotX = width2;

            int save2 = canvas2.save();
            // Mirroring about the horizontal centre lets the same path coordinates serve
            // right-to-left layout; the dotOffset shift is vertical, so the flip leaves it
            // unchanged.
            canvas.scale(-1.0F, 1.0F, pivotX, (float) 0);
            try {
                int save3 = canvas2.save();
                canvas2.translate(0.0F, dotOffset);
                try {
                    canvas2.drawPath(thumbPath, thumbStrokePaint);
                    canvas2.drawPath(trackPath, highlightGradientPaint);
                    canvas2.drawPath(accentPath, accentPaint);
                    canvas2.drawPath(shadowPath, shadowGradientPaint);
                } finally {
                    canvas2.restoreToCount(save3);
                }
            } finally {
                canvas2.restoreToCount(save2);
            }
        } else {
            Canvas canvas3 = canvas;
            int save4 = canvas3.save();
            canvas.translate(0.0f, dotOffset);
            try {
                Canvas canvas4 = canvas3;
                canvas4.drawPath(thumbPath, thumbStrokePaint);
                canvas4.drawPath(trackPath, highlightGradientPaint);
                canvas4.drawPath(accentPath, accentPaint);
                canvas4.drawPath(shadowPath, shadowGradientPaint);
            } finally {
                canvas3.restoreToCount(save4);
            }
        }

        // Read once into a local so the null check and every draw use the same string.
        String str = label;

        if (str == null) {
            return;
        }
        float width3 = (float) getWidth() / 2.0f;

        if (getLayoutDirection() == 1) {
            int save5 = canvas.save();
            // The outer mirror flips the label's horizontal offset: with width 100 and position 2
            // the label centre lands at 100 - 250 = -150 instead of 250.
            canvas.scale(-1.0F, 1.0F, width3, (float) 0);
            try {
                float width4 = (float) position * getWidth();
                int save6 = canvas.save();
                canvas.translate(width4, 0.0f);
                try {
                    float width5 = (float) getWidth() / 2.0f;

                    // The second mirror about the local centre undoes the outer flip for the
                    // glyphs, so text is not drawn backwards while its offset stays mirrored.
                    if (getLayoutDirection() == 1) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }

                    if (rtl) {
                        Canvas canvas5 = canvas;
                        float pivotX = width5;
                        int save7 = canvas5.save();
                        canvas5.scale(-1.0F, 1.0F, pivotX, (float) 0);
                        try {
                            float width6 = (float) getWidth() / 2.0f;
                            float height2 = (float) getHeight();
                            Paint paint = labelPaint;
                            // A baseline at height minus descent puts the text's lowest pixels on
                            // the bottom edge, inside the labelHeight band under the track;
                            // labelPaint centres the text on the x given.
                            canvas5.drawText(str, width6, height2 - paint.descent(), paint);
                        } finally {
                            canvas5.restoreToCount(save7);
                        }
                    } else {
                        float width7 = (float) getWidth() / 2.0f;
                        float height3 = (float) getHeight();
                        Paint paint2 = labelPaint;
                        canvas.drawText(str, width7, height3 - paint2.descent(), paint2);
                    }
                } finally {
                    canvas.restoreToCount(save6);
                }
            } finally {
                canvas.restoreToCount(save5);
            }
        } else {
            // In LTR the label shifts right by position view-widths, e.g. width 100 and position 2
            // put its centre at 200 + 50 = 250.
            float width8 = (float) position * getWidth();
            int save8 = canvas.save();
            canvas.translate(width8, 0.0f);
            try {
                float width9 = (float) getWidth() / 2.0f;

                if (getLayoutDirection() == 1) {
                    rtl = true;
                } else {
                    rtl = false;
                }

                if (rtl) {
                    Canvas canvas6 = canvas;
                    float pivotX = width9;
                    int save9 = canvas6.save();
                    canvas6.scale(-1.0F, 1.0F, pivotX, (float) 0);
                    try {
                        float width10 = (float) getWidth() / 2.0f;
                        float height4 = (float) getHeight();
                        Paint paint3 = labelPaint;
                        canvas6.drawText(str, width10, height4 - paint3.descent(), paint3);
                    } finally {
                        canvas6.restoreToCount(save9);
                    }
                } else {
                    float width11 = (float) getWidth() / 2.0f;
                    float height5 = (float) getHeight();
                    Paint paint4 = labelPaint;
                    canvas.drawText(str, width11, height5 - paint4.descent(), paint4);
                }
            } finally {
                canvas.restoreToCount(save8);
            }
        }
    }
}
