// kotlin-reflect's DescriptorUtilsKt, under the name the decompiled files use.
package w7;

import U6.V_2;

import p7.b_2;

public abstract class d_2 {
    /** declaresOrInheritsDefaultValue. */
    public static boolean a(V_2 parameter) {
        return parameter.declaresDefaultValue();
    }

    /** getClassId. */
    public static b_2 f(R6.g_2 classifier) {
        return classifier.getClassId();
    }

    /** getModule: the module that contains the declaration. */
    public static E7.w_2 j(R6.j descriptor) {
        for (R6.j current = descriptor; current != null; current = current.q_3()) {
            if (current instanceof E7.w_2) {
                return (E7.w_2) current;
            }
        }
        return null;
    }
}
