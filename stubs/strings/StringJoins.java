// R8's outlined string concatenation, under the name the decompiled files use.
package strings;

public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
