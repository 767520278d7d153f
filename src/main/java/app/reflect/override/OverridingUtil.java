/*
 * Decides whether two declaration descriptors denote the same declaration by dispatching on what
 * kind of descriptors they are. Classes match by fully qualified name, value parameters through
 * areEquivalentProperties, type parameters by their held type, and anything else by plain
 * equality. Descriptors carrying a source go through the longest path: name, var-ness, containers
 * and locality are checked, containers are compared by recursing into areEquivalent, and an
 * OverridingChecker must accept the pair in both directions. getOriginalDescriptor supplies the
 * source comparison used in strict mode, and isEqual compares names for the OverridingStrategy
 * interface.
 */
package app.reflect.override;

import app.arrays.Intrinsics;

import names.ReflectName;

import overriding.OverridingContext;

import strategy.OverridingStrategy;

import descriptors.CallableMemberDescriptor;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.DeclarationDescriptorWithSource;
import descriptors.PropertyDescriptor;
import descriptors.SourceElement;
import descriptors.TypeParameterDescriptor;
import descriptors.ValueParameterDescriptor;

import descriptorimpl.ReflectTypeHolder;

import functions.BiTransformer;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class OverridingUtil implements OverridingStrategy {
    public static final OverridingUtil INSTANCE = new OverridingUtil();

    // Reports a null argument of isEqual; index 1 stands for the second argument.
    public static void reportNullArgument(int i) {
        // Picks parameter name a for index 0 and b otherwise, then always throws, so this method
        // never returns normally.
        String format = String.format(i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", i != 1 ? "a" : "b", "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", i != 1 ? "equals" : "equals");
        throw new IllegalArgumentException(format);
    }

    /**
     * Follows the first overridden descriptor for as long as the current one is a callable member
     * of kind 2, and returns the source of the first descriptor that stops the walk. Returns null
     * when such a member has no overridden descriptors.
     */
    public static SourceElement getOriginalDescriptor(DeclarationDescriptorWithSource sourceElement) {
        while ((sourceElement instanceof CallableMemberDescriptor) && ((CallableMemberDescriptor) sourceElement).getKind() == 2) {
            Collection collection = ((CallableMemberDescriptor) sourceElement).getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(collection, "overriddenDescriptors");
            sourceElement = (CallableMemberDescriptor) CollectionsKt.firstOrNull(collection);
            // An empty overridden collection makes firstOrNull yield null, which ends the walk
            // with no source.
            if (sourceElement == null) {
                return null;
            }
        }
        return sourceElement.getSource();
    }

    /**
     * Checks the first name before the second, so when both are null the report names argument a.
     */
    @Override
    public boolean isEqual(ReflectName first, ReflectName second) {
        if (first == null) {
            reportNullArgument(0);
            throw null;
        } else if (second != null) {
            return first.equals(second);
        } else {
            reportNullArgument(1);
            throw null;
        }
    }

    /**
     * When strict is set, two descriptors that share a container can still match if their original
     * sources are equal; without strict, a shared container rules a match out unless the
     * descriptors are equal.
     */
    public boolean areEquivalent(DeclarationDescriptor declarationDescriptor, DeclarationDescriptor declarationDescriptor2, boolean strict) {
        if ((declarationDescriptor instanceof ClassDescriptor) && (declarationDescriptor2 instanceof ClassDescriptor)) {
            return Intrinsics.areEqual(((ClassDescriptor) declarationDescriptor).getFqName(), ((ClassDescriptor) declarationDescriptor2).getFqName());
        }
        if ((declarationDescriptor instanceof ValueParameterDescriptor) && (declarationDescriptor2 instanceof ValueParameterDescriptor)) {
            // AlwaysFalseFunction makes any pair of parameters owned by callables non-equivalent
            // unless the parameters are equal outright.
            return areEquivalentProperties((ValueParameterDescriptor) declarationDescriptor, (ValueParameterDescriptor) declarationDescriptor2, strict, AlwaysFalseFunction.INSTANCE);
        }
        if ((declarationDescriptor instanceof DeclarationDescriptorWithSource) && (declarationDescriptor2 instanceof DeclarationDescriptorWithSource)) {
            DeclarationDescriptorWithSource declarationDescriptorWithSource = (DeclarationDescriptorWithSource) declarationDescriptor;
            DeclarationDescriptorWithSource declarationDescriptorWithSource2 = (DeclarationDescriptorWithSource) declarationDescriptor2;
            Intrinsics.checkNotNullParameter(declarationDescriptorWithSource, "a");
            Intrinsics.checkNotNullParameter(declarationDescriptorWithSource2, "b");
            // Equal descriptors match at once and skip every structural check below.
            if (declarationDescriptorWithSource.equals(declarationDescriptorWithSource2)) {
                return true;
            }
            // All four conditions must hold: same name; same isVar when both are properties;
            // different containers, or strict mode with equal original sources; and neither
            // descriptor local.
            if (Intrinsics.areEqual(declarationDescriptorWithSource.getName(), declarationDescriptorWithSource2.getName())
                    && (!(declarationDescriptorWithSource instanceof PropertyDescriptor) || !(declarationDescriptorWithSource2 instanceof PropertyDescriptor) || ((PropertyDescriptor) declarationDescriptorWithSource).isVar() == ((PropertyDescriptor) declarationDescriptorWithSource2).isVar())
                    && (!Intrinsics.areEqual(declarationDescriptorWithSource.getContainingDeclaration(), declarationDescriptorWithSource2.getContainingDeclaration()) || strict && Intrinsics.areEqual(getOriginalDescriptor(declarationDescriptorWithSource), getOriginalDescriptor(declarationDescriptorWithSource2)))
                    && !DescriptorUtils.isLocal(declarationDescriptorWithSource) && !DescriptorUtils.isLocal(declarationDescriptorWithSource2)) {
                DeclarationDescriptor containingDeclaration = declarationDescriptorWithSource.getContainingDeclaration();
                DeclarationDescriptor containingDeclaration2 = declarationDescriptorWithSource2.getContainingDeclaration();
                // Callable containers are rejected here, and other containers must themselves be
                // equivalent, which recurses for example from two members up to their two classes
                // and compares those by fully qualified name.
                if (!(containingDeclaration instanceof CallableMemberDescriptor) && !(containingDeclaration2 instanceof CallableMemberDescriptor) && areEquivalent(containingDeclaration, containingDeclaration2, strict)) {
                    OverridingContext context = new OverridingContext(declarationDescriptorWithSource, declarationDescriptorWithSource2, strict);
                    OverridingChecker checker = new OverridingChecker(context);
                    // The checker must report result 1 for each descriptor checked against the
                    // other; success in one direction alone is not enough.
                    if (checker.check(declarationDescriptorWithSource, declarationDescriptorWithSource2, null, true).getResult() == 1 && checker.check(declarationDescriptorWithSource2, declarationDescriptorWithSource, null, true).getResult() == 1) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Type parameters are cast to ReflectTypeHolder and match when their held type fields are
        // equal.
        if ((declarationDescriptor instanceof TypeParameterDescriptor) && (declarationDescriptor2 instanceof TypeParameterDescriptor)) {
            return Intrinsics.areEqual(((ReflectTypeHolder) ((TypeParameterDescriptor) declarationDescriptor)).type, ((ReflectTypeHolder) ((TypeParameterDescriptor) declarationDescriptor2)).type);
        }
        return Intrinsics.areEqual(declarationDescriptor, declarationDescriptor2);
    }

    /**
     * Two value parameters match if they are equal, or if they sit in different but equivalent
     * owners at the same index. Example: index 0 of two different callables, compared with
     * AlwaysFalseFunction, gives ownersEquivalent false and so false.
     */
    public boolean areEquivalentProperties(ValueParameterDescriptor valueParameterDescriptor, ValueParameterDescriptor valueParameterDescriptor2, boolean strict, BiTransformer areEquivalentCallables) {
        Intrinsics.checkNotNullParameter(valueParameterDescriptor, "a");
        Intrinsics.checkNotNullParameter(valueParameterDescriptor2, "b");
        if (valueParameterDescriptor.equals(valueParameterDescriptor2)) {
            return true;
        }
        // Parameters in the same container are only equivalent when equal, which was already
        // tested above, so this branch handles different containers only.
        if (!Intrinsics.areEqual(valueParameterDescriptor.getContainingDeclaration(), valueParameterDescriptor2.getContainingDeclaration())) {
            DeclarationDescriptor containingDeclaration = valueParameterDescriptor.getContainingDeclaration();
            DeclarationDescriptor containingDeclaration2 = valueParameterDescriptor2.getContainingDeclaration();
            // Callable owners are compared by the given function, all others structurally.
            boolean ownersEquivalent;
            if (!(containingDeclaration instanceof CallableMemberDescriptor) && !(containingDeclaration2 instanceof CallableMemberDescriptor)) {
                ownersEquivalent = areEquivalent(containingDeclaration, containingDeclaration2, strict);
            } else {
                ownersEquivalent = ((Boolean) areEquivalentCallables.invoke(containingDeclaration, containingDeclaration2)).booleanValue();
            }
            // Equivalent owners alone are not enough; the parameter positions must also be the
            // same.
            if (ownersEquivalent && valueParameterDescriptor.getIndex() == valueParameterDescriptor2.getIndex()) {
                return true;
            }
        }
        return false;
    }
}
