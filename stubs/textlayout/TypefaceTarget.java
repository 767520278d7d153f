// What a Material text helper (CollapsingTextHelper's font setter) offers a late font, under the name the decompiled files use.
package textlayout;

import android.graphics.Typeface;

public interface TypefaceTarget {
    /** Takes the typeface; true when it changed what is shown. */
    boolean applyTypeface(Typeface typeface);

    /** Lays the text out again. */
    void refresh(boolean force);
}
