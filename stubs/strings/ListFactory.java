// R8's outlined two-part string concatenation, under the name the decompiled files use.
package strings;

public final class ListFactory {
    private ListFactory() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
