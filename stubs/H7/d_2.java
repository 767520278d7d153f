// kotlin-reflect's KotlinTypeChecker, under the name the decompiled files use.
package H7;

import G7.w_2;

public abstract class d_2 {
    /** KotlinTypeChecker.DEFAULT: equal types, or the same constructor with nullability kept. */
    public static final d_2 a = new d_2() {
        @Override
        public boolean b(w_2 subtype, w_2 supertype) {
            if (subtype.equals(supertype)) {
                return true;
            }
            return subtype.c0().equals(supertype.c0()) && (!subtype.isMarkedNullable() || supertype.isMarkedNullable());
        }
    };

    /** isSubtypeOf. */
    public abstract boolean b(w_2 subtype, w_2 supertype);
}
