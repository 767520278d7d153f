// androidx.core ResourcesCompat's API 23 color state list lookup, under the name the decompiled files use.
package G;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class k_2 {
    private k_2() {
    }

    public static ColorStateList b(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
