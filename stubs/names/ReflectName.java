// kotlin-reflect's Name, under the name the decompiled files use.
package names;

public final class ReflectName {
    private final String name;

    /**
     * Private in Kotlin, built through factories; public here.
     */
    public ReflectName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReflectName && name.equals(((ReflectName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
