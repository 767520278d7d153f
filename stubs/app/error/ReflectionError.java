// kotlin-reflect's KotlinReflectionInternalError, under the name the decompiled files use.
package app.error;

public final class ReflectionError extends Error {
    public ReflectionError(String message, int kind) {
        super(message);
    }
}
