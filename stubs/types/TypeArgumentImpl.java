// kotlin-reflect's TypeProjectionImpl, under the name the decompiled files use.
package types;

public final class TypeArgumentImpl implements TypeArgument {
    /** 0 star, 1 invariant, 2 in, 3 out. */
    public final int projectionKind;
    public final TypeModel type;

    public TypeArgumentImpl(int projectionKind, TypeModel type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }
}
