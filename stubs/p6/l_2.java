// kotlin.Triple, under the name and field names the decompiled files use (z, A, B).
package p6;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public final Object z;
    public final Object A;
    public final Object B;

    public l_2(Object first, Object second, Object third) {
        this.z = first;
        this.A = second;
        this.B = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof l_2)) {
            return false;
        }
        l_2 triple = (l_2) other;
        return java.util.Objects.equals(z, triple.z) && java.util.Objects.equals(A, triple.A)
                && java.util.Objects.equals(B, triple.B);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(z, A, B);
    }

    @Override
    public String toString() {
        return "(" + z + ", " + A + ", " + B + ')';
    }
}
