// kotlin-reflect's TypeAttributes, under the name the decompiled files use.
package G7;

public final class H_2 {
    /** TypeAttributes.Empty. */
    public static final H_2 B = new H_2();

    private H_2() {
    }
}
