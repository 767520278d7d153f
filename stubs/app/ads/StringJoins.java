// R8's outlined string-builder helper, under the name MultiTypeHolder uses.
package app.ads;

public final class StringJoins {
    private StringJoins() {
    }

    public static String join(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
