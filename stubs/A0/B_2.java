// kotlin-reflect's LazyJavaTypeParameterResolver (a child context's type parameters), under the name the decompiled files use.
package A0;

import B5.b_2;

public final class B_2 implements d7.e_2 {
    public final b_2 context;
    public final Object containingDeclaration;
    public final Object typeParameterOwner;
    public final int typeParametersIndexOffset;

    public B_2(b_2 context, Object containingDeclaration, Object typeParameterOwner, int typeParametersIndexOffset) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.typeParameterOwner = typeParameterOwner;
        this.typeParametersIndexOffset = typeParametersIndexOffset;
    }
}
