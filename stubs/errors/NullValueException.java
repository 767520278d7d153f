// kotlin.KotlinNullPointerException, under the name the decompiled files use.
package errors;

import kotlin.KotlinNullPointerException;

public class NullValueException extends KotlinNullPointerException {
    public NullValueException() {
        super();
    }

    public NullValueException(String message) {
        super(message);
    }
}
