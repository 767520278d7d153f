// Google Play services' Preconditions.checkNotNull, under the name the decompiled files use.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static Object require(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static Object require(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
