// A holder of one value (A) with a kind, under the name the decompiled files use; the concat adapter keeps its stable id storage in one.
package f8;

public final class a_2 {
    public final int kind;
    public final Object A;

    public a_2(int kind, Object value) {
        this.kind = kind;
        this.A = value;
    }
}
