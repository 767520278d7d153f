// kotlin-reflect's InlineClassesUtilsKt.isValueClass, under the name the decompiled files use.
package s7;

import R6.e_2;

public abstract class g_2 {
    public static boolean e(R6.j descriptor) {
        return descriptor instanceof e_2 && ((e_2) descriptor).valueClassParameter() != null;
    }
}
