// Google Maps' RuntimeRemoteException (a RemoteException rethrown unchecked), under the name the decompiled files use.
package errors;

public final class SuspendException extends RuntimeException {
    public SuspendException(Throwable cause) {
        super(cause);
    }
}
