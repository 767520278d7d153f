// R8's unboxed-enum ordinal helper (values are stored as ordinal + 1, and 0 stands for null), under the name the decompiled files use.
package v;

public final class e_2 {
    private e_2() {
    }

    public static int d(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
