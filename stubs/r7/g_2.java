// kotlin-reflect's DescriptorRenderer, under the name the decompiled files use.
package r7;

import G7.w_2;

public abstract class g_2 {
    /** The renderer for diagnostics. */
    public static final g_2 d = new g_2() {
        @Override
        public String Y(w_2 type) {
            R6.j descriptor = type.c0().r();
            String name = descriptor != null ? descriptor.getName().b() : String.valueOf(type.c0());
            return type.isMarkedNullable() ? name + "?" : name;
        }
    };

    /** renderType. */
    public abstract String Y(w_2 type);
}
