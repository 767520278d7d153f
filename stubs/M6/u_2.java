// kotlin-reflect's ValueClassAwareCaller, under the name the decompiled files use.
package M6;

import R6.t_2;

public final class u_2 implements e_2 {
    public final e_2 caller;
    public final t_2 descriptor;
    public final boolean isDefault;

    /**
     * Descriptor and isDefault are only kept here; kotlin-reflect uses them to unbox value-class
     * arguments.
     */
    public u_2(e_2 caller, t_2 descriptor, boolean isDefault) {
        this.caller = caller;
        this.descriptor = descriptor;
        this.isDefault = isDefault;
    }

    @Override
    public java.util.List getParameterTypes() {
        return caller.getParameterTypes();
    }
}
