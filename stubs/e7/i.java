// kotlin-reflect's LazyJavaClassDescriptor, under the name the decompiled files use.
package e7;

public interface i extends R6.e_2 {
}
