// Google UMP's OnConsentFormDismissedListener, under the name the decompiled files use.
package app.callbacks;

public interface DismissCallback {
    void onDismissed();
}
