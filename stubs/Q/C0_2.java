// androidx.core's WindowInsetsCompat under the name the decompiled files use: a.f(typeMask) gives the insets of those types (a left, b top, c right, d bottom).
package Q;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class C0_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public C0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public final class Impl {
        public Sides f(int typeMask) {
            return new Sides(insets.getInsets(typeMask));
        }
    }

    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }
}
