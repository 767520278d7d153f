// R8's outlined string concatenation helper, under the name the decompiled files use.
package a3;

public final class i {
    private i() {
    }

    public static String l(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
