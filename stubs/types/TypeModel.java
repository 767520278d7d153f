// kotlin-reflect's KotlinType (its constructor), under the name the decompiled files use.
package types;

import java.util.Collection;

public interface TypeModel {
    Constructor getConstructor();

    /** kotlin-reflect's TypeConstructor. */
    interface Constructor {
        Collection getParameters();
    }
}
