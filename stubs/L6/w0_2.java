// kotlin-reflect's UtilKt.toJavaClass, under the name the decompiled files use.
package L6;

import R6.e_2;

import p7.b_2;

public abstract class w0_2 {
    /** The Java class of the descriptor, or null when it can't be loaded. */
    public static Class j(e_2 classDescriptor) {
        b_2 classId = classDescriptor.getClassId();
        if (classId == null) {
            return null;
        }
        try {
            return Class.forName(classId.asSingleFqName().toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
