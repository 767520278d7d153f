// Google UMP's internal exception, under the name the decompiled files use: a code and a message that become a FormError.
package app.consent;

import com.google.android.ump.FormError;

public class ConsentMessage extends Exception {
    public final int code;

    public ConsentMessage(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentMessage(int code, Throwable cause, String message) {
        super(message, cause);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }

    public FormError toError() {
        return toFormError();
    }
}
