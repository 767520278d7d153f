// kotlin-reflect's TypeConstructor, under the name the decompiled files use.
package G7;

public interface K_2 {
    /** getDeclarationDescriptor, null for a constructor without one. */
    R6.j r();
}
