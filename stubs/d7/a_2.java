// kotlin-reflect's JavaResolverComponents, under the name the decompiled files use.
package d7;

public interface a_2 {
}
