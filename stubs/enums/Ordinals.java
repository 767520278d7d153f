// The when-mapping of kotlin-reflect's type-erasure switch, under the name the decompiled files use.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int ordinal) {
        return ordinal;
    }
}
