// kotlin-reflect's ValueParameterDescriptorImpl, under the name the decompiled files use.
package U6;

import G7.w_2;

public abstract class V_2 implements U_2 {
    /** varargElementType, null unless the parameter is a vararg. */
    public w_2 J;

    public abstract w_2 getType();

    public abstract boolean declaresDefaultValue();
}
