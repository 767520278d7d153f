// kotlin-reflect's FqName, under the name the decompiled files use.
package p7;

public final class c_2 {
    private final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    /** The parent name; the root's parent is the root. */
    public c_2 e() {
        int dot = fqName.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : fqName.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && fqName.equals(((c_2) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
