// R8's outlined string concatenation (prefix, an int, suffix), under the name the decompiled files use.
package app.format;

public final class TextFormats {
    private TextFormats() {
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
