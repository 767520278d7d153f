// kotlin-reflect's array-argument visitor that collects into its parent visitor, under the name the
// decompiled files use.
package j7;

public final class b_2 implements i7.m_2 {
    public final Object parent;
    public final int kind;

    public b_2(Object parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }
}
