/*
 * Serves as both a descriptor contributor and a class visibility filter, with behaviour chosen per
 * instance by kind. Every contribution query hands its arguments to j.e and then returns the same
 * r_2.z collection whatever the input, so kind only affects isVisibleClass.
 */
package app.scope.resolve;

import C6.j;

import E7.w_2;

import R6.e_2;

import java.util.Collection;

import p7.f_2;

import q6.r_2;

public final class FilterScope implements ContributedDescriptors, ClassVisibilityFilter {
    public final int kind;

    /**
     * Of the four shared instances only ONE behaves differently; ZERO, TWO and THREE act alike.
     */
    public static final FilterScope ZERO = new FilterScope(0);
    public static final FilterScope ONE = new FilterScope(1);
    public static final FilterScope TWO = new FilterScope(2);
    public static final FilterScope THREE = new FilterScope(3);

    public FilterScope(int kind) {
        this.kind = kind;
    }

    @Override
    public Collection getContributedFunctions(f_2 name, e_2 classDescriptor) {
        j.e(name, "name");
        j.e(classDescriptor, "classDescriptor");
        return r_2.z;
    }

    @Override
    public Collection getConstructors(e_2 classDescriptor) {
        j.e(classDescriptor, "classDescriptor");
        return r_2.z;
    }

    @Override
    public Collection getNestedClassifiers(e_2 classDescriptor) {
        j.e(classDescriptor, "classDescriptor");
        return r_2.z;
    }

    @Override
    public Collection getStaticMembers(e_2 classDescriptor) {
        j.e(classDescriptor, "classDescriptor");
        return r_2.z;
    }

    @Override
    public boolean isVisibleClass(e_2 classDescriptor, w_2 moduleDescriptor) {
        // Kind 1 accepts every class, while any other kind returns the negation of the module's
        // k().m check against PLATFORM_DEPENDENT_ID; the class itself does not affect the result.
        if (this.kind != 1) {
            j.e(classDescriptor, "classDescriptor");
            return !moduleDescriptor.k().m(PlatformDependentIds.PLATFORM_DEPENDENT_ID);
        }
        j.e(classDescriptor, "classDescriptor");
        return true;
    }
}
