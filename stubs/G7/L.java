// kotlin-reflect's TypeConstructorSubstitution, under the name the decompiled files use.
package G7;

public abstract class L extends S_2 {
    /** The projection for the given type constructor, or null to keep it. */
    public abstract N_2 g(K_2 key);
}
