// kotlin-reflect's findClassifierAcrossModuleDependencies, under the name the decompiled files use.
package R6;

import E7.w_2;

import p7.b_2;

public abstract class v_2 {
    public static g_2 e(w_2 module, b_2 classId) {
        return module.findClassifier(classId);
    }
}
