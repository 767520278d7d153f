// kotlin-reflect's KotlinReflectionInternalError, under the name the decompiled files use.
package A6;

public final class a_2 extends Error {
    public a_2(String message, int kind) {
        super(message);
    }
}
