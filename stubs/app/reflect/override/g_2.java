// kotlin-reflect's inline class helpers (InlineClassesUtilsKt), under the name the decompiled files use.
package app.reflect.override;

import G7.A_2;
import G7.w_2;

import R6.S_2;
import R6.e_2;
import R6.t_2;

import U6.V_2;

public abstract class g_2 {
    /** isGetterOfUnderlyingPropertyOfInlineClass: a parameterless member named like the underlying property. */
    public static boolean a(t_2 descriptor) {
        R6.j container = descriptor.q_3();
        if (!b(container) || !descriptor.M0().isEmpty()) {
            return false;
        }
        return ((e_2) container).valueClassParameter().getName().equals(descriptor.getName());
    }

    /** isInlineClass. */
    public static boolean b(R6.j descriptor) {
        return descriptor instanceof e_2 && ((e_2) descriptor).valueClassParameter() != null;
    }

    /** isInlineClassType. */
    public static boolean c(w_2 type) {
        return b(type.c0().r());
    }

    /** isUnderlyingPropertyOfInlineClass. */
    public static boolean d(S_2 descriptor) {
        R6.j container = descriptor.q_3();
        return b(container) && ((e_2) container).valueClassParameter().getName().equals(descriptor.getName());
    }

    /** unsubstitutedUnderlyingType, or null when the type is not an inline class type. */
    public static A_2 f(w_2 type) {
        R6.j descriptor = type.c0().r();
        if (!b(descriptor)) {
            return null;
        }
        V_2 parameter = ((e_2) descriptor).valueClassParameter();
        return (A_2) parameter.getType();
    }
}
