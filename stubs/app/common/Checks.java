// GMS common's Preconditions.checkNotNull, under the name TaskRunner uses.
package app.common;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
