// Google Mobile Ads' app-event bridge, under the name the decompiled files use; delegate is the ad WebView it reports to.
package app.bridge;

public class AdBridge {
    public Object delegate;
}
