// Google Play services' GooglePlayServicesNotAvailableException (final there), under the name the decompiled files use.
package app.services;

public class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
