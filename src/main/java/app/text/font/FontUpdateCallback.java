/*
 * Applies the outcome of a font load to the TypefaceTarget held in the holder's value. A failed
 * load applies the fallback typeface given at construction. The target is refreshed only when
 * applyTypeface returns true. Once cancelled is set, both callbacks leave the target untouched.
 */
package app.text.font;

import app.loader.TaggedDelegate;
import textlayout.TypefaceTarget;

import android.graphics.Typeface;

import fontcallback.AccuSearchContinuation;

public final class FontUpdateCallback extends AccuSearchContinuation {

    public final Typeface fallbackTypeface;
    public final TaggedDelegate holder;
    /**
     * Written from outside this class. Once true, a result that arrives late is ignored.
     */
    public boolean cancelled;

    public FontUpdateCallback(TaggedDelegate holder, Typeface typeface) {
        this.fallbackTypeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            // The holder's value is read when the callback fires, so it must hold a TypefaceTarget
            // by then or the cast throws.
            TypefaceTarget target = (TypefaceTarget) this.holder.value;
            if (target.applyTypeface(this.fallbackTypeface)) {
                target.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.holder.value;
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
