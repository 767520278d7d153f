/*
 * A single WebViewClient that serves five uses, chosen by kind: 0 an ad WebView holder, 1 a
 * render-crash handler, 2 the radar map view, 3 the privacy page and 4 the consent form. Each
 * callback checks kind, runs that use's logic with target cast to the matching type, and otherwise
 * falls back to the WebViewClient default. Kinds outside 0 to 4 get default behaviour in every
 * callback. The casts are unchecked, so target must match kind at construction, or the first
 * callback for that kind throws ClassCastException.
 */
package app.weather.ui;

import adclient.AdEventListener;
import adclient.OpenWeatherHourlyContinuation;

import textutil.StringUtils;

import W7.A_2;
import W7.I_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Vs;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.n5_2;

import app.radar.RadarWebView;

import app.bridge.RadarJsBridge;

import adutil.AdLogger;
import adutil.DensityConverter;

import app.consent.ConsentCallback;
import app.consent.ConsentFormController;
import app.consent.ConsentManager;
import app.consent.ConsentMessage;
import app.consent.ConsentWebActivity;

import java.util.Locale;
import java.util.Objects;

import net.fenvaro.android.xmlparser.PrivacyActivity;

public final class WebViewCallbackClient extends WebViewClient {
    // Selects which of the combined client behaviours this instance provides.
    public final int kind;
    /**
     * The owner object for the chosen kind; its expected type differs per kind.
     */
    public final Object target;

    public WebViewCallbackClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onLoadResource(WebView view, String str) {
        if (this.kind != 4) {
            super.onLoadResource(view, str);
            return;
        }
        ConsentWebActivity consentWebActivity =
                (ConsentWebActivity) this.target;
        if (str != null && str.startsWith("consent://")) {
            consentWebActivity.controller.receiveConsentAction(str);
        }
    }

    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 3:
                super.onPageFinished(webView, str);
                PrivacyActivity privacyActivity =
                        (PrivacyActivity) this.target;
                // Kind 3 hides the privacy progress bar once any page finishes, including a failed
                // one replaced by about:blank.
                privacyActivity.progressBar.setVisibility(View.GONE);
                return;
            case 4:
                ConsentWebActivity consentWebActivity =
                        (ConsentWebActivity) this.target;
                // pageLoaded becomes true on the first finished load and is never reset here, so
                // later loads change nothing.
                if (!consentWebActivity.pageLoaded) {
                    consentWebActivity.pageLoaded = true;
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (this.kind != 2) {
            super.onPageStarted(webView, str, bitmap);
            return;
        }
        // Kind 2 clears the radar error flag whenever a page starts loading, so an error from an
        // earlier load is cleared when a new one begins.
        RadarWebView radarWebView = (RadarWebView) this.target;
        Boolean bool = Boolean.FALSE;
        A_2 mutableStateFlow =
                radarWebView.getErrorStateFlow$lib_ui_weather_radar_release();
        ((I_2) mutableStateFlow).i(null, bool);
    }

    /**
     * The older error callback, used only by kind 4; other kinds keep the default.
     */
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (this.kind != 4) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        ConsentFormController controller = ((ConsentWebActivity) this.target).controller;
        // Example: code -2 for failing URL u with description d gives "WebResourceError(-2, u):
        // d"; Locale.US fixes how the number is formatted.
        String message = String.format(Locale.US, "WebResourceError(%d, %s): %s", errorCode, failingUrl, description);
        ConsentMessage error = new ConsentMessage(2, message);
        // Hand the failure to whoever is still waiting for the form, at most once.
        ConsentCallback callback =
                (ConsentCallback) ((ConsentManager) controller.options).pendingCallback.getAndSet(null);
        if (callback != null) {
            callback.onFailure(error.toError());
        }
    }

    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 reports any resource error, not only main-frame ones, to the ad listener
            // twice: first with the error from aj.y(1, null, null), then with code 0. A
            // RemoteException from either call is logged and swallowed, so the second call still
            // runs.
            AdWebViewHolder adWebViewHolder = (AdWebViewHolder) this.target;
            AdEventListener adEventListener = adWebViewHolder.adListener;
            if (adEventListener != null) {
                try {
                    adEventListener.onAdFailedToLoadWithError(aj.y(1, null, null));
                } catch (RemoteException e) {
                    AdLogger.logError("#007 Could not call remote method.", e);
                }
            }
            AdEventListener adEventListener2 = adWebViewHolder.adListener;
            if (adEventListener2 != null) {
                try {
                    adEventListener2.onAdFailedToLoad(0);
                } catch (RemoteException e) {
                    AdLogger.logError("#007 Could not call remote method.", e);
                }
            }
        } else if (i == 2) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Only a main-frame failure sets the radar error flag to true; failing subresources
            // leave it unchanged.
            if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                RadarWebView radarWebView = (RadarWebView) this.target;
                Boolean bool = Boolean.TRUE;
                A_2 mutableStateFlow = radarWebView.getErrorStateFlow$lib_ui_weather_radar_release();
                ((I_2) mutableStateFlow).i(null, bool);
            }
            Objects.toString(webResourceError);
        } else if (i != 3) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Kind 3 clears the failed page by loading about:blank, then hides the progress bar
            // and shows the error view.
            webView.loadUrl("about:blank");
            PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
            privacyActivity.progressBar.setVisibility(View.GONE);
            privacyActivity.errorView.setVisibility(View.VISIBLE);
        }
    }

    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        if (this.kind != 1) {
            return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        renderProcessGoneDetail.toString();
        String.valueOf(webView);
        // When the crashed view is the one returned by the target's a(), the target's b is
        // replaced with a new gt(null) before the view is destroyed.
        Vs renderStateHolder = (Xs) this.target;
        if (renderStateHolder.a() == webView) {
            renderStateHolder.b = new gt(null);
        }
        // Returning true tells WebView the crash was handled, so the app process is not killed;
        // the destroyed view must not be used again.
        webView.destroy();
        return true;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        int i;
        switch (this.kind) {
            case 0:
                AdWebViewHolder adWebViewHolder =
                        (AdWebViewHolder) this.target;
                // Only URLs under the holder's base URL load inside the WebView; every other URL
                // is consumed by returning true, whichever branch handles it.
                if (str.startsWith(adWebViewHolder.getBaseUrl())) {
                    return false;
                }
                // gmsg:// URLs report ad events; any other link is opened externally.
                if (str.startsWith("gmsg://noAdLoaded")) {
                    AdEventListener adEventListener = adWebViewHolder.adListener;
                    if (adEventListener != null) {
                        try {
                            adEventListener.onAdFailedToLoadWithError(aj.y(3, null, null));
                        } catch (RemoteException e) {
                            AdLogger.logError("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventListener adEventListener2 = adWebViewHolder.adListener;
                    if (adEventListener2 != null) {
                        try {
                            adEventListener2.onAdFailedToLoad(3);
                        } catch (RemoteException e) {
                            AdLogger.logError("#007 Could not call remote method.", e);
                        }
                    }
                    // Both failure messages also collapse the ad by setting its height to 0.
                    adWebViewHolder.setAdHeight(0);
                } else {
                    if (str.startsWith("gmsg://scriptLoadFailed")) {
                        AdEventListener adEventListener3 = adWebViewHolder.adListener;
                        if (adEventListener3 != null) {
                            try {
                                adEventListener3.onAdFailedToLoadWithError(aj.y(1, null, null));
                            } catch (RemoteException e) {
                                AdLogger.logError("#007 Could not call remote method.", e);
                            }
                        }
                        AdEventListener adEventListener4 = adWebViewHolder.adListener;
                        if (adEventListener4 != null) {
                            try {
                                adEventListener4.onAdFailedToLoad(0);
                            } catch (RemoteException e) {
                                AdLogger.logError("#007 Could not call remote method.", e);
                            }
                        }
                        adWebViewHolder.setAdHeight(0);
                    } else if (str.startsWith("gmsg://adResized")) {
                        AdEventListener adEventListener5 = adWebViewHolder.adListener;
                        if (adEventListener5 != null) {
                            try {
                                adEventListener5.onAdLoaded();
                            } catch (RemoteException e) {
                                AdLogger.logError("#007 Could not call remote method.", e);
                            }
                        }
                        Context context = adWebViewHolder.context;
                        // height is a dp value converted to pixels, e.g. height=50 becomes
                        // dpToPx(context, 50); a missing, empty or non-numeric value leaves i at 0
                        // and the ad collapses.
                        String queryParameter = Uri.parse(str).getQueryParameter("height");
                        i = 0;
                        if (!TextUtils.isEmpty(queryParameter)) {
                            try {
                                DensityConverter densityConverter =
                                        OpenWeatherHourlyContinuation.instance.densityConverter;
                                i = DensityConverter.dpToPx(context, Integer.parseInt(queryParameter));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        adWebViewHolder.setAdHeight(i);
                    } else if (!str.startsWith("gmsg://")) {
                        AdEventListener adEventListener6 = adWebViewHolder.adListener;
                        if (adEventListener6 != null) {
                            try {
                                adEventListener6.onAdClicked();
                                adWebViewHolder.adListener.onAdLeftApplication();
                            } catch (RemoteException e) {
                                AdLogger.logError("#007 Could not call remote method.", e);
                            }
                        }
                        // When a signal handler exists, the click URL is first rewritten by its
                        // a() method; if that throws n5_2, the original URL is used.
                        if (adWebViewHolder.signalHandler != null) {
                            Uri parse = Uri.parse(str);
                            try {
                                parse = adWebViewHolder.signalHandler.a(parse, adWebViewHolder.context, null, null);
                            } catch (n5_2 ignored) {
                            }
                            str = parse.toString();
                        }
                        // Ordinary links count as a click that leaves the app and open through
                        // ACTION_VIEW in whatever app handles the URL.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        adWebViewHolder.context.startActivity(intent);
                    }
                }
                return true;
            case 4:
                boolean handled;
                ConsentWebActivity consentWebActivity =
                        (ConsentWebActivity) this.target;
                if (str == null || !str.startsWith("consent://")) {
                    handled = false;
                } else {
                    consentWebActivity.controller.receiveConsentAction(str);
                    handled = true;
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    /**
     * Kind 2 decides by the full URL text, host and query included.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 2:
                RadarJsBridge radarJsBridge = ((RadarWebView) this.target).radarBridge;
                String path = null;
                Uri url = null;
                // A null request or URL leaves path null, and the method returns false so WebView
                // loads as usual.
                if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
                    path = url.toString();
                }
                if (path != null) {
                    // Map resources load inside the view; other pages reload the radar start page.
                    if (StringUtils.contains(path, "leafletjs.com") || StringUtils.contains(path, "data-providers") || StringUtils.contains(path, "/weather/forecast/")) {
                    } else if (StringUtils.contains(path, "loc=")) {
                        // URLs containing "loc=" are the only ones WebView loads itself.
                        return false;
                    } else {
                        // A URL that matches none of the substrings is blocked, and the bridge's
                        // currentUrl is reloaded instead, with reloading set to true before the
                        // load starts.
                        radarJsBridge.reloading = true;
                        ((RadarWebView) radarJsBridge.webView).loadUrl(radarJsBridge.currentUrl);
                    }
                    // URLs matching the first three substrings also return true without further
                    // action, so they are blocked; that check runs before the "loc=" one, so a
                    // map-resource URL that also contains "loc=" is still blocked.
                    return true;
                }
                return false;
            case 4:
                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
