// Google UMP's OnConsentFormLoadSuccessListener, under the name the decompiled files use.
package app.consent;

public interface FormLoadListener {
    void onLoaded(ConsentManager form);
}
