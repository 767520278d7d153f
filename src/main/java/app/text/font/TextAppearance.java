/*
 * Reads a text appearance style into size, colours, shadow, style, typeface choice and letter
 * spacing, and applies them to a TextPaint. The typeface is resolved lazily, and three paths share
 * the font and fontResolved fields. fetchFont loads the font resource synchronously.
 * fetchFontAsync loads it through FontLoadCallback. ensureTypeface falls back to a family name or
 * a generic typeface. updateDrawState sets typeface, colour and shadow on a paint. When the font
 * is not yet available it paints with the fallback and re-applies the loaded font later through
 * PaintFontCallback.
 */
package app.text.font;

import settings.AppSettings;
import app.styleattrs.StyleableAttrs;

import fontcompat.AccuDailyContinuation;
import fontcompat.OpenWeatherDailyContinuation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.bumptech.glide.c_2;

import fontcallback.AccuSearchContinuation;

public final class TextAppearance {
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final String fontFamily;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResourceId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public float textSize;
    public Typeface font;
    /**
     * Becomes true once a load succeeded, failed or was not needed. From then on fetchFont returns
     * font directly and no load is retried.
     */
    public boolean fontResolved = false;


    public TextAppearance(Context context, int i) {
        // The integer indexes below are positions in StyleableAttrs.attrsSetAa, so that array and
        // these reads must stay in step.
        TypedArray array = context.obtainStyledAttributes(i, StyleableAttrs.attrsSetAa);
        this.textSize = array.getDimension(0, 0.0f);
        this.textColor = AppSettings.getColorStateList(context, array, 3);
        AppSettings.getColorStateList(context, array, 4);
        AppSettings.getColorStateList(context, array, 5);
        this.textStyle = array.getInt(2, 0);
        // The default of 1 makes ensureTypeface pick sans-serif when the style names no typeface.
        this.typefaceIndex = array.getInt(1, 1);
        // Index 12 is preferred when present. One index supplies both the resource id and the
        // family string, so a plain family name gives an id of 0 and nothing is loaded.
        int fontId = array.hasValue(12) ? 12 : 10;
        this.fontResourceId = array.getResourceId(fontId, 0);
        this.fontFamily = array.getString(fontId);
        array.getBoolean(14, false);
        this.shadowColor = AppSettings.getColorStateList(context, array, 6);
        this.shadowDx = array.getFloat(7, 0.0f);
        this.shadowDy = array.getFloat(8, 0.0f);
        this.shadowRadius = array.getFloat(9, 0.0f);
        // The array is recycled before the second attribute lookup and must not be read after this
        // call.
        array.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableAttrs.attrsSetR);
        // Recorded so that applyTypefaceToPaint changes the paint's spacing only when the style
        // actually set it.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills font only if it is still null. It first tries the family name with the text style,
     * then maps typefaceIndex (1 sans-serif, 2 serif, 3 monospace, anything else default) and
     * applies the style to that.
     */
    public final void ensureTypeface() {
        if (this.font == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.font = Typeface.create(str, this.textStyle);
            }
        }
        if (this.font == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface fetchFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // Any exception here is swallowed, so a missing or broken font resource falls
                // through to the ensureTypeface fallback.
                Typeface typeface = OpenWeatherDailyContinuation.getFont(context, this.fontResourceId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (Exception e) {
            }
        }
        ensureTypeface();
        // The font is marked resolved even when only the fallback was set, so a failed synchronous
        // load is never repeated.
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Takes the synchronous path when the font is immediately available. Otherwise it sets the
     * fallback first, so font is never null when the continuation runs.
     */
    public final void fetchFontAsync(Context context, AccuSearchContinuation eVar) {
        if (canLoadFont(context)) {
            fetchFont(context);
        } else {
            ensureTypeface();
        }

        int i = this.fontResourceId;
        // An id of 0 means there is nothing to load, so the continuation below gets the current
        // font at once.
        if (i == 0) {
            this.fontResolved = true;
        }

        if (this.fontResolved) {
            eVar.onFontRetrieved(this.font, true);
            return;
        }
        try {
            AccuDailyContinuation dVar = new FontLoadCallback(this, eVar);
            ThreadLocal typedValueCache = OpenWeatherDailyContinuation.typedValueCache;
            // A restricted context cannot load resources, so failure -4 is reported through the
            // callback instead.
            if (context.isRestricted()) {
                dVar.callbackFailAsync(-4);
                return;
            }
            // FontLoadCallback will set fontResolved and notify eVar when this load finishes.
            OpenWeatherDailyContinuation.loadFont(context, i, new TypedValue(), 0, dVar, false, false);
        } catch (Resources.NotFoundException e) {
            this.fontResolved = true;
            eVar.onFontRetrievalFailed(1);
        } catch (Exception e) {
            this.fontResolved = true;
            eVar.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Probes the resource with no callback and returns true only when this call yields a typeface.
     * An id of 0 or a restricted context gives false.
     */
    public final boolean canLoadFont(Context context) {
        Typeface b2 = null;
        int i2 = this.fontResourceId;
        if (i2 != 0) {
            ThreadLocal typedValueCache = OpenWeatherDailyContinuation.typedValueCache;
            if (!context.isRestricted()) {
                b2 = OpenWeatherDailyContinuation.loadFont(context, i2, new TypedValue(), 0, null, false, true);
            }
        }

        return b2 != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, AccuSearchContinuation eVar) {
        applyFontToPaint(context, textPaint, eVar);
        ColorStateList colorStateList = this.textColor;
        int i = 0;
        // -16777216 is 0xFF000000, opaque black, which is used when the style has no text colour.
        int i2 = -16777216;

        if (colorStateList != null) {
            // The colour matching the paint's current drawable state is used, with the list's
            // default colour when no state matches.
            i2 = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }

        textPaint.setColor(i2);
        ColorStateList colorStateList2 = this.shadowColor;

        if (colorStateList2 != null) {
            i = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }

        // With no shadow colour, the colour stays 0, which is fully transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    /**
     * When the font is immediately available, the paint gets it now. Otherwise the paint gets the
     * fallback now, and PaintFontCallback writes the loaded font into the same paint later and
     * passes the result on to eVar.
     */
    public final void applyFontToPaint(Context context, TextPaint textPaint, AccuSearchContinuation eVar) {
        if (canLoadFont(context)) {
            applyTypefaceToPaint(context, textPaint, fetchFont(context));
            return;
        }
        ensureTypeface();
        applyTypefaceToPaint(context, textPaint, this.font);
        fetchFontAsync(context, new PaintFontCallback(this, context, textPaint, eVar));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeFace) {
        Typeface typeFace2 = typeFace;
        // A non-null result from this configuration lookup replaces the given typeface.
        Typeface configured = c_2.y(context.getResources().getConfiguration(), typeFace);

        if (configured != null) {
            typeFace2 = configured;
        }
        textPaint.setTypeface(typeFace2);
        // Styles the typeface itself lacks are faked on the paint.
        int style = ~typeFace2.getStyle() & this.textStyle;
        // Example: textStyle 3 (bold and italic) on a typeface whose style is 1 (bold) gives ~1 &
        // 3 = 2. Bold is therefore not faked, and italic is faked with a -0.25 skew.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
