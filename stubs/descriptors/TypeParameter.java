// kotlin-reflect's TypeParameterDescriptor (as the type-erasure code sees it), under the name the
// decompiled files use.
package descriptors;

import builtins.DescriptorUtils;

import types.DefaultType;
import types.TypeModel;

public interface TypeParameter {
    TypeModel.Constructor getConstructor();

    DefaultType getDefaultType();

    /** 1 invariant, 2 in, 3 out. */
    int getVariance();

    DescriptorUtils.BuiltIns getBuiltIns();
}
