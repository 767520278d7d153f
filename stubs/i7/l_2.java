// kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor, under the name the decompiled files
// use.
package i7;

import p7.b_2;
import p7.f_2;

public interface l_2 {
    /** visitEnum. */
    void F(f_2 name, b_2 enumClassId, f_2 enumEntryName);

    /** visitAnnotation. */
    l_2 l(b_2 classId, f_2 name);

    /** visitClassLiteral. */
    void p(f_2 name, u7.f_2 value);

    /** visit. */
    void t(f_2 name, Object value);

    /** visitArray. */
    m_2 E(f_2 name);

    /** visitEnd. */
    void j();
}
