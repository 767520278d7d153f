// kotlin-reflect's ReflectJavaClass, under the name the decompiled files use.
package X6;

import p7.c_2;

public final class n_2 {
    public final Class a;

    public n_2(Class klass) {
        this.a = klass;
    }

    /** getFqName. */
    public c_2 c() {
        return new c_2(a.getName().replace('$', '.'));
    }
}
