package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import app.radar.RadarWebView;

import java.util.ArrayList;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The radar page's state on the app side: the layer buttons the page script submitted, the chosen
 * layer, the address last loaded, and the scripts run into the page.
 */
public final class RadarJsBridge {

    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RadarJsBridge.class,
                    "layerType", "getLayerType()Ljava/lang/String;", 0))
    };

    public final RadarWebView webView;
    /**
     * PlaceItem rows, one per layer button of the page, in the order the page first submitted
     * them.
     */
    public final ArrayList layers = new ArrayList();
    /**
     * Position of the selected layer button on the page.
     */
    public int layerIndex;
    /**
     * The radar page last loaded by loadRadarUrl; reloads and retries go back to it.
     */
    public String currentUrl = "";
    /**
     * Loads the en-xl page whatever the device locale is.
     */
    public boolean useGlobalSite;
    /**
     * Set when a navigation away from the radar sends the view back to its page.
     */
    public boolean reloading;
    /**
     * The layer type shown for layer code 0, kept across starts.
     */
    public final LayerTypeDelegate layerTypeDelegate;

    public RadarJsBridge(RadarWebView webView) {
        this.webView = webView;
        this.layerTypeDelegate = new LayerTypeDelegate(webView.getContext(), "radar");
    }

    /**
     * Runs one script in the page. Scripts whose page elements are missing fail inside the page
     * only.
     */
    public final void runScript(String script) {
        webView.evaluateJavascript(script, null);
    }

    /**
     * A string property stored in the app's preferences under the property's name.
     */
    public static final class LayerTypeDelegate {
        public final SharedPreferences preferences;
        public final String defaultValue;

        public LayerTypeDelegate(Context context, String defaultValue) {
            this.preferences = context.getSharedPreferences("radar_bridge", Context.MODE_PRIVATE);
            this.defaultValue = defaultValue;
        }

        public final Object getValue(Object thisRef, KProperty property) {
            return preferences.getString(property.getName(), defaultValue);
        }

        public final void assign(Object thisRef, KProperty property, Object value) {
            preferences.edit().putString(property.getName(), (String) value).apply();
        }
    }
}
