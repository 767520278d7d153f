// kotlin.Pair, under the name and field names the decompiled files use (first is z, second A).
package p6;

import java.io.Serializable;

public final class g_2 implements Serializable {
    public final Object z;
    public final Object A;

    public g_2(Object first, Object second) {
        this.z = first;
        this.A = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2 pair = (g_2) other;
        return java.util.Objects.equals(z, pair.z) && java.util.Objects.equals(A, pair.A);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(z, A);
    }

    @Override
    public String toString() {
        return "(" + z + ", " + A + ')';
    }
}
