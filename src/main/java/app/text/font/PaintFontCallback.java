/*
 * Wraps a caller's font continuation so that a typeface arriving later is first written into one
 * TextPaint, through TextAppearance.applyTypefaceToPaint. The typeface and its flag are then
 * forwarded unchanged. TextAppearance.applyFontToPaint creates it after painting with an interim
 * font. Failures pass straight through and leave that interim typeface on the paint.
 */
package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fontcallback.AccuSearchContinuation;

public final class PaintFontCallback extends AccuSearchContinuation {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final AccuSearchContinuation callback;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, AccuSearchContinuation callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        this.textAppearance.applyTypefaceToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }
}
