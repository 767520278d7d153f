// kotlin.jvm.internal.PropertyReference1Impl (a preference store delegate's property), under the
// name the files use.
package C6;

import kotlin.jvm.internal.PropertyReference1Impl;

public class StaticPropertyReference extends PropertyReference1Impl implements I6.UnitSymbol {
    public StaticPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
