// kotlin.jvm.internal.MutablePropertyReference1Impl (a delegated settings property), under the
// name the files use.
package C6;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class PropertyAccessor extends MutablePropertyReference1Impl implements I6.UnitSymbol {
    public PropertyAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
