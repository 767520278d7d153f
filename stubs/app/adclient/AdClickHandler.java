// Google Mobile Ads' ad click listener, under the name the decompiled files use.
package app.adclient;

public interface AdClickHandler {
    void onClick();
}
