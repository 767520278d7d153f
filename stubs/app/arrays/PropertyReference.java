// kotlin.jvm.internal.PropertyReference1Impl (a weather card's delegated property), under the name
// the files use.
package app.arrays;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyReference extends PropertyReference1Impl implements app.units.UnitSymbol {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
