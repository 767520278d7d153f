// R8's merge of kotlin-reflect's LazyJavaResolverContext and androidx.core's FontRequest (the emoji
// font request), under the name the decompiled files use.
package B5;

import java.util.List;

public final class b_2 {
    /** The resolver components, or the font provider authority. */
    public final Object A;
    /** The type parameter resolver, or the font provider package. */
    public final Object B;
    /** The lazy default type qualifiers, or the font query. */
    public final Object C;
    /** The font provider certificates; null for a resolver context. */
    public final List D;

    public b_2(d7.a_2 components, d7.e_2 typeParameterResolver, Object delegateForDefaultTypeQualifiers) {
        this.A = components;
        this.B = typeParameterResolver;
        this.C = delegateForDefaultTypeQualifiers;
        this.D = null;
    }

    public b_2(String providerAuthority, String providerPackage, String query, List certificates) {
        this.A = providerAuthority;
        this.B = providerPackage;
        this.C = query;
        this.D = certificates;
    }
}
