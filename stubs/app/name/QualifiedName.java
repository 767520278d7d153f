// kotlin-reflect's FqName, under the name the decompiled files use.
package app.name;

public final class QualifiedName {
    private final String fqName;

    public QualifiedName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && fqName.equals(((QualifiedName) other).fqName);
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
