// kotlin-reflect's ReflectJavaAnnotation, under the name the decompiled files use.
package X6;

public interface d_2 {
}
