/*
 * Receives the result of the background font load that TextAppearance.fetchFontAsync starts and
 * passes it to the caller's continuation. On success it applies the appearance's text style to the
 * loaded typeface and stores it as the appearance's font. On failure it forwards the reason code
 * unchanged. Both paths set fontResolved, so later fetchFont and fetchFontAsync calls return the
 * stored font without loading again.
 */
package app.text.font;

import android.graphics.Typeface;

import fontcallback.AccuSearchContinuation;

import fontcompat.AccuDailyContinuation;

public final class FontLoadCallback extends AccuDailyContinuation {
    public final AccuSearchContinuation callback;
    public final TextAppearance textAppearance;

    public FontLoadCallback(TextAppearance textAppearance, AccuSearchContinuation appSettings) {
        this.textAppearance = textAppearance;
        this.callback = appSettings;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = this.textAppearance;
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        // The styled typeface is passed on, not the raw one, so the caller gets the same font that
        // later fetchFont calls return.
        this.callback.onFontRetrieved(appearance.font, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }
}
