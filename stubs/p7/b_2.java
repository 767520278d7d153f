// kotlin-reflect's ClassId, under the name the decompiled files use.
package p7;

public final class b_2 {
    private final c_2 packageFqName;
    private final c_2 relativeClassName;

    public b_2(c_2 packageFqName, c_2 relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public c_2 asSingleFqName() {
        String pkg = packageFqName.toString();
        return new c_2(pkg.isEmpty() ? relativeClassName.toString() : pkg + "." + relativeClassName);
    }

    /**
     * Kotlin-reflect's ClassId also compares a local-class flag; this stub has none, so only the
     * two names are compared.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && packageFqName.equals(((b_2) other).packageFqName)
                && relativeClassName.equals(((b_2) other).relativeClassName);
    }

    @Override
    public int hashCode() {
        return packageFqName.hashCode() * 31 + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        return packageFqName.toString().replace('.', '/') + "/" + relativeClassName;
    }
}
