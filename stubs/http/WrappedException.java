// Google Play services' unchecked wrapper for a RemoteException, under the name the decompiled files use.
package http;

public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
