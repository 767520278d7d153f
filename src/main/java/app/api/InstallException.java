/*
 * Install-failure exception built either from a ready Status or from an int error code that is
 * turned into a descriptive Status.
 */
package app.api;

import app.install.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallException extends ApiException {
    public InstallException(int errorCode) {
        // The text after the colon is filled only when InstallErrorCodes has both a message and a
        // name for the code; it is the message plus a documentation reference anchored at that
        // name, and otherwise it is empty.
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", new Object[]{Integer.valueOf(errorCode),
                (InstallErrorCodes.messages.containsKey(Integer.valueOf(errorCode)) && InstallErrorCodes.codeNames.containsKey(Integer.valueOf(errorCode)))
                        ? InstallErrorCodes.messages.get(Integer.valueOf(errorCode))
                                + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                                + InstallErrorCodes.codeNames.get(Integer.valueOf(errorCode)) + ")"
                        : ""})));
        // A code of 0 is rejected only after the superclass has been built, so the caller gets an
        // IllegalArgumentException instead of this exception.
        if (errorCode != 0) {
            return;
        }
        throw new IllegalArgumentException("errorCode should not be 0.");
    }

    public InstallException(Status status) {
        super(status);
    }
}
