// kotlin-reflect's type-erasure helpers (the star projection of a type parameter), under the name
// the decompiled files use.
package types;

import attributes.TypeAttributes;

import builtins.DescriptorUtils;

import descriptors.TypeParameter;

public final class TypeHelpers {
    private TypeHelpers() {
    }

    public static TypeArgument defaultArgument(TypeParameter parameter, TypeAttributes attributes) {
        return new TypeArgumentImpl(0, DescriptorUtils.builtInsOf(parameter).fallbackType());
    }
}
