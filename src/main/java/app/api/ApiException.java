/*
 * Checked exception carrying a Play services Status; the message is the status code, a colon and
 * the status message, or nothing when that message is null.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
