// kotlin-reflect's OverridingUtil overridability check, under the name the decompiled files use.
package app.reflect.override;

import descriptors.DeclarationDescriptor;
import descriptors.DeclarationDescriptorWithSource;
import descriptors.PropertyDescriptor;

import overriding.OverridingContext;

public final class OverridingChecker {
    public final OverridingContext context;

    public OverridingChecker(OverridingContext context) {
        this.context = context;
    }

    /** Result 1 is overridable, 2 incompatible. */
    public Info check(DeclarationDescriptorWithSource superDescriptor, DeclarationDescriptorWithSource subDescriptor, DeclarationDescriptor subClass, boolean checkReturnType) {
        // Compares only names and property kind, ignoring subClass, checkReturnType and context;
        // OverridingUtil also compares parameters and types.
        if (!superDescriptor.getName().equals(subDescriptor.getName())) {
            return new Info(2);
        }
        if ((superDescriptor instanceof PropertyDescriptor) != (subDescriptor instanceof PropertyDescriptor)) {
            return new Info(2);
        }
        return new Info(1);
    }

    public static final class Info {
        private final int result;

        public Info(int result) {
            this.result = result;
        }

        public int getResult() {
            return result;
        }
    }
}
