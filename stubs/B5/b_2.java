// kotlin-reflect's LazyJavaResolverContext, under the name the decompiled files use.
package B5;

public final class b_2 {
    /** The resolver components. */
    public final Object A;
    /** The type parameter resolver. */
    public final Object B;
    /** The lazy default type qualifiers. */
    public final Object C;

    public b_2(d7.a_2 components, d7.e_2 typeParameterResolver, Object delegateForDefaultTypeQualifiers) {
        this.A = components;
        this.B = typeParameterResolver;
        this.C = delegateForDefaultTypeQualifiers;
    }
}
