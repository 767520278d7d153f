// kotlin-reflect's CallableDescriptor, under the name the decompiled files use.
package R6;

import G7.w_2;

import java.util.List;

public interface c_2 extends j {
    /** getExtensionReceiverParameter. */
    U6.w_2 N();

    /** getDispatchReceiverParameter. */
    U6.w_2 B();

    /** getValueParameters. */
    List<U6.V_2> M0();

    /** getReturnType. */
    w_2 g();
}
