// kotlin-reflect's OverridingUtil type-checker context for two descriptors, under the name the
// decompiled files use.
package overriding;

import descriptors.DeclarationDescriptorWithSource;

public final class OverridingContext {
    public final DeclarationDescriptorWithSource first;
    public final DeclarationDescriptorWithSource second;
    public final boolean strict;

    public OverridingContext(DeclarationDescriptorWithSource first, DeclarationDescriptorWithSource second, boolean strict) {
        this.first = first;
        this.second = second;
        this.strict = strict;
    }
}
