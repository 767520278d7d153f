// kotlin-reflect's ArrayValue (a constant array of values), under the name the decompiled files use.
package params;

import java.util.List;

public interface ValueList {
    List getValues();
}
