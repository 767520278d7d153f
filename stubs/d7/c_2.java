// kotlin-reflect's LazyJavaAnnotations, under the name the decompiled files use.
package d7;

import B5.b_2;

public final class c_2 {
    public final b_2 c;
    /** The JavaAnnotationOwner whose annotations these are. */
    public final g7.c_2 annotationOwner;
    public final boolean areDeclarationAnnotations;

    public c_2(b_2 c, g7.c_2 annotationOwner, boolean areDeclarationAnnotations) {
        this.c = c;
        this.annotationOwner = annotationOwner;
        this.areDeclarationAnnotations = areDeclarationAnnotations;
    }
}
