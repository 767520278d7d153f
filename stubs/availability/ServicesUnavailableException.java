// Google Play services' GooglePlayServicesNotAvailableException, under the name the decompiled files use.
package availability;

public final class ServicesUnavailableException extends Exception {
    public final int errorCode;

    public ServicesUnavailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
