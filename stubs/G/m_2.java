// androidx.core ResourcesCompat's color state list cache key (resources and theme), under the name the decompiled files use.
package G;

import android.content.res.Resources;

import java.util.Objects;

public final class m_2 {
    public final Resources a;
    public final Resources.Theme b;

    public m_2(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        m_2 key = (m_2) other;
        return a.equals(key.a) && Objects.equals(b, key.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
