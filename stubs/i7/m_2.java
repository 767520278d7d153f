// kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor, under the name the decompiled
// files use.
package i7;

public interface m_2 {
}
