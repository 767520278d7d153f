// kotlin-reflect's FunctionDescriptor, under the name the decompiled files use.
package R6;

import java.util.Collection;
import java.util.List;

public interface t_2 extends c_2 {
    /** getOverriddenDescriptors. */
    Collection<t_2> s();

    /** getTypeParameters. */
    List Y();
}
