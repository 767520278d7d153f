// kotlin-reflect's KotlinBuiltIns, under the name the decompiled files use.
package O6;

import G7.w_2;

import R6.e_2;

import p7.b_2;
import p7.c_2;

public abstract class i {
    private static final c_2 NOTHING = new c_2("kotlin.Nothing");

    /** The type of the given primitive. */
    public abstract w_2 s(k_2 type);

    /** getUnitType. */
    public abstract w_2 w();

    /** classFqNameEquals. */
    public static boolean b(e_2 descriptor, c_2 fqName) {
        b_2 classId = descriptor.getClassId();
        return classId != null && classId.asSingleFqName().equals(fqName);
    }

    /** isConstructedFromGivenClass. */
    public static boolean B(w_2 type, c_2 fqName) {
        R6.j descriptor = type.c0().r();
        return descriptor instanceof e_2 && b((e_2) descriptor, fqName);
    }

    /** isNothing. */
    public static boolean E(w_2 type) {
        return B(type, NOTHING) && !type.isMarkedNullable();
    }

    /** isPrimitiveType: a non-null Boolean, Char, Byte, Short, Int, Float, Long or Double. */
    public static boolean F(w_2 type) {
        if (type.isMarkedNullable()) {
            return false;
        }
        for (k_2 primitive : k_2.values()) {
            if (B(type, new c_2("kotlin." + primitive.typeName))) {
                return true;
            }
        }
        return false;
    }
}
