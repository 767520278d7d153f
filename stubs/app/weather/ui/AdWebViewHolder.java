// Google Mobile Ads' search-ad WebView holder, under the name the decompiled files use. The stand-in SDK never creates one.
package app.weather.ui;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import adclient.AdEventListener;
import adclient.AdRequestBuilder;
import com.google.android.gms.internal.ads.m5_2;

public class AdWebViewHolder {
    public Context context;
    public WebView webView;
    public AdEventListener adListener;
    public AdRequestBuilder requestParams;
    public m5_2 signalHandler;
    public Future signalHandlerFuture;
    private String baseUrl = "";
    private int adHeight;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setAdHeight(int height) {
        this.adHeight = height;
    }
}
