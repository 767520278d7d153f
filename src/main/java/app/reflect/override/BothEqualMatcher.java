/*
 * Two-argument predicate that holds a fixed pair of descriptors and tests whether a given pair
 * matches them position by position. It only answers true when the first argument equals the first
 * stored descriptor and the second equals the second, so swapping the arguments yields false.
 */
package app.reflect.override;

import app.arrays.Intrinsics;

import arrays.Lambda;

import functions.BiTransformer;

import descriptors.DeclarationDescriptor;
import descriptors.DeclarationDescriptorWithSource;

public final class BothEqualMatcher extends Lambda implements BiTransformer {
    /**
     * Compared against the first argument of invoke.
     */
    public final DeclarationDescriptorWithSource $originalDescriptor;
    /**
     * Compared against the second argument of invoke.
     */
    public final DeclarationDescriptorWithSource $reflectDescriptor;

    public BothEqualMatcher(DeclarationDescriptorWithSource _descriptorWithSource, DeclarationDescriptorWithSource _withSource) {
        super(2);
        $originalDescriptor = _descriptorWithSource;
        $reflectDescriptor = _withSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
        DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
        return Boolean.valueOf(Intrinsics.areEqual(declarationDescriptor, $originalDescriptor) && Intrinsics.areEqual(declarationDescriptor2, $reflectDescriptor));
    }
}
