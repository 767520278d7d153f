// kotlin-reflect's TypeParameterResolver, under the name the decompiled files use.
package d7;

public interface e_2 {
}
