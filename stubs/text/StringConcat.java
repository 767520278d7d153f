// Kotlin's string concatenation helper, under the name the decompiled files use.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
