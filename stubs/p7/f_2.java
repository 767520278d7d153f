// kotlin-reflect's Name, under the name the decompiled files use.
package p7;

public final class f_2 {
    private final String name;

    private f_2(String name) {
        this.name = name;
    }

    /** Name.identifier. */
    public static f_2 e(String name) {
        return new f_2(name);
    }

    /** Name.asString. */
    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && name.equals(((f_2) other).name);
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
