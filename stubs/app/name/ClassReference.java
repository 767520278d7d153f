// kotlin-reflect's ClassId, under the name the decompiled files use.
package app.name;

public final class ClassReference {
    private final QualifiedName packageFqName;
    private final String relativeClassName;

    public ClassReference(QualifiedName packageFqName, String relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public QualifiedName packageName() {
        return packageFqName;
    }

    @Override
    public String toString() {
        // Keeps the package's dots here; ClassId's string writes them as slashes.
        return packageFqName + "/" + relativeClassName;
    }
}
