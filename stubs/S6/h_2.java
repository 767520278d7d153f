// kotlin-reflect's Annotations, under the name the decompiled files use.
package S6;

public interface h_2 {
    boolean isEmpty();

    /** hasAnnotation. */
    boolean m(p7.c_2 fqName);
}
