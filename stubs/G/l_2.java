// androidx.core ResourcesCompat's color state list cache entry, under the name the decompiled files use: a the list, b the configuration, c the theme's hash (0 for none).
package G;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class l_2 {
    public final ColorStateList a;
    public final Configuration b;
    public final int c;

    public l_2(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.a = value;
        this.b = configuration;
        this.c = theme == null ? 0 : theme.hashCode();
    }
}
