/*
 * Shows a weather maps web page inside an app view. It builds the page address from a layer
 * number, coordinates and the device locale. It then runs scripts that strip parts of the loaded
 * page, and it gets the page's layer buttons back through a JavaScript interface. loadRadarUrl
 * stores and loads the address through radarBridge. The last script of hidePageElements calls
 * submitLayer once per visible layer button, which fills radarBridge.layers and
 * radarBridge.layerIndex. onTouchEvent keeps short taps and all touches inside a scrolling parent
 * from reaching the WebView.
 */
package app.radar;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import T7.j0_2;

import W7.A_2;
import W7.E_2;
import W7.I_2;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core2.ViewUtils;

import app.view.attach.ViewAttachListener;

import app.weather.ui.WebViewCallbackClient;

import app.bridge.RadarJsBridge;

import app.lists.ListFactory;

import R7.a_2;
import R7.n_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class RadarWebView extends WebView {

    public final RadarJsBridge radarBridge;
    public final I_2 errorState;
    public final I_2 loadingState;
    /**
     * Minimum pointer travel in pixels, read once from ViewConfiguration; onTouchEvent compares a
     * release against it.
     */
    public final int touchSlop;
    /**
     * Position of the last down event, written in onTouchEvent and read on the following release
     * to measure travel.
     */
    public float touchStartX;
    public float touchStartY;
    public boolean visible;
    public j0_2 scriptBridge;

    public RadarWebView(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // If the view is already attached its parents are known, so the scroll-container check
        // runs at once; otherwise the work is left to a ViewAttachListener registered here.
        if (isAttachedToWindow()) {
            if (isInsideScrollContainer(this)) {
                requestDisallowInterceptTouchEvent(true);
            }
        } else {
            addOnAttachStateChangeListener(new ViewAttachListener(this, this, 2));
        }
        setWebViewClient(new WebViewCallbackClient(2, this));
        setWebChromeClient(new RadarWebChromeClient(this));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setGeolocationEnabled(true);
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; H8166 Build/52.1.A.3.49; wv)");
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(2);
        settings.setMixedContentMode(0);

        // The name must match window.WeatherRadarView in the layer script of hidePageElements,
        // which is how submitLayer gets called; only methods marked JavascriptInterface are
        // reachable from the page.
        addJavascriptInterface(this, "WeatherRadarView");

        addOnAttachStateChangeListener(new ViewAttachListener(this, 1));

        Boolean bool = Boolean.FALSE;
        // Both states start from Boolean.FALSE and are handed out by the two getters below.
        this.loadingState = E_2.a(bool);
        this.errorState = E_2.a(bool);

        // The bridge is given this view; loadRadarUrl later loads through bridge.webView cast back
        // to RadarWebView.
        this.radarBridge = new RadarJsBridge(this);
    }

    /**
     * Each step is a separate script that picks the first element of a class or id, so it needs a
     * loaded page. The last script walks the layer buttons, skips ones already hidden, reads the
     * data-t attribute, label, background image and active class, calls submitLayer with the loop
     * index, then hides the button. Because the index counts hidden buttons too, positions stay
     * the same when the script runs again.
     */
    public static final void hidePageElements(RadarWebView view) {
        RadarJsBridge bridge = view.radarBridge;
        // The same margin edit is sent for two class names, as the hide step is for the two
        // carousel classes.
        bridge.runScript("""
            document.getElementsByClassName('content-E1_1')[0].style.marginTop ='0px';""");

        bridge.runScript("""
            document.getElementsByClassName('content-DS-EntryPoint1-1')[0].style.marginTop ='0px';""");

        // hide main weather widget
        bridge.runScript("""
            document.getElementsByClassName('weatherCarouselFixedContainer-DS-EntryPoint1-1')[0].style.display='none';""");

        bridge.runScript("""
            document.getElementsByClassName('weatherCarouselFixedContainer-E1_1')[0].style.display='none';""");

        // set height fill
        bridge.runScript("""
            var cvs = document.getElementById('2d-map-container').getElementsByTagName('canvas')[0];cvs.style.height ='100%';""");

        // accept privacy
        bridge.runScript("""
            document.getElementById('onetrust-accept-btn-handler').click();""");

        // hide map copyright overlay
        bridge.runScript("""
            document.getElementsByClassName('map-copyright')[0].style.display='none';""");

        // hide timeline
        bridge.runScript("""
            document.getElementsByClassName('timelineMain-DS-EntryPoint1-1')[0].style.display='none';""");

        // hide buttons container
        bridge.runScript("""
            document.getElementsByClassName('buttonsContainer-DS-EntryPoint1-1')[0].style.display='none';""");

        // hide popup close button
        bridge.runScript("""
            document.getElementsByClassName('popup-close')[0].style.display='none';""");

        // parse original layer items and hide them
        bridge.runScript("""
            var layerItems = document.getElementsByClassName('groupButton-DS-EntryPoint1-1');for (let index = 0; index < layerItems.length; index++) {    var layerItem = layerItems[index];    if(layerItem.style.visibility == 'hidden') continue;    var dataT = layerItem.getAttribute('data-t');    var layerType = eval('('+dataT+')').n;    var layerName = layerItem.nextSibling.textContent;    var bg = layerItem.style.backgroundImage;    var selected = layerItem.classList.contains('active');    window.WeatherRadarView.submitLayer(index, layerType, selected, bg, layerName);    layerItem.style.visibility = 'hidden';}""");
    }

    /**
     * Walks up the parent chain recursively and returns true at the first ViewGroup implementing
     * ScrollingView or NestedScrollingParent; it returns false once a parent is not a ViewGroup,
     * as with the null parent of a detached view.
     */
    public static boolean isInsideScrollContainer(View view) {
        ViewParent parent = view.getParent();
        ViewGroup group = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        return group != null && (group instanceof ScrollingView || group instanceof NestedScrollingParent
                || isInsideScrollContainer(group));
    }

    public final void loadRadarUrl(int layer, double latitude, double longitude) {
        RadarJsBridge bridge = radarBridge;
        bridge.getClass();
        // Layer 0 takes its type string from the bridge's delegated property; 1 to 8 map to fixed
        // names and any other number, negative included, falls to radar.
        String layerType = switch (layer) {
            case 8 -> "humidity";
            case 0 -> (String) bridge.layerTypeDelegate.getValue(bridge, RadarJsBridge.delegatedProperties[0]);
            case 1 -> "temperature";
            case 7 -> "visibility";
            case 6 -> "pressure";
            case 5 -> "uvindex";
            case 4 -> "airquality";
            case 3 -> "wind";
            case 2 -> "precipitation";
            default -> "radar";
        };

        Locale loc = Locale.getDefault();
        String lang = loc.getLanguage(), country = loc.getCountry();
        // Longitude goes in x and latitude in y, rounded to four decimals; Locale.US keeps the
        // decimal point a dot on devices whose locale uses a comma. Example: layer 3 at latitude
        // 52.52, longitude 13.405 gives type wind and {"x":"13.4050","y":"52.5200"} before
        // encoding.
        String xyloc = String.format(Locale.US, "{\"x\":\"%.4f\",\"y\":\"%.4f\"}",
                new Object[]{Double.valueOf(longitude), Double.valueOf(latitude)});
        Charset charset = a_2.a;
        String loc64 = Base64.encodeToString(xyloc.getBytes(charset), 0);

        // The same query is added whichever page is chosen below.
        String loc64QT = "?type=" + layerType + "&loc=" + loc64;
        String url;
        // With useGlobalSite set, the locale is ignored and the global English page is used.
        if (bridge.useGlobalSite) {
            url = ListFactory.concat("https://www.msn.com/en-xl/weather/maps", loc64QT);
        } else {
            // regional maps page for the device locale, falling back by language
            url = switch (country != null ? country : "") {
                // Country codes match exactly as Locale returns them, in upper case; a null
                // country becomes the empty string and lands in default.
                case "ID" -> "https://www.msn.com/id-id/cuaca/peta";
                case "CZ" -> "https://www.msn.com/cs-cz/pocasi/mapy";
                case "SE" -> "https://www.msn.com/sv-se/vader/vaderkartor";
                case "FI" -> "https://www.msn.com/fi-fi/saa/kartat";
                case "NO" -> "https://www.msn.com/nb-no/weather/kart";
                case "GR" -> "https://www.msn.com/el-gr/weather/maps";
                case "HU" -> "https://www.msn.com/hu-hu/idojaras/maps";
                case "CL" -> "https://www.msn.com/es-cl/el-tiempo/mapas";
                case "VN" -> "https://www.msn.com/vi-vn/weather/maps";
                case "IL" -> "https://www.msn.com/he-il/weather/maps";
                case "SA" -> "https://www.msn.com/ar-sa/weather/maps";
                case "CO" -> "https://www.msn.com/es-co/el-tiempo/mapas";
                case "TR" -> "https://www.msn.com/tr-tr/havadurumu/haritalar";
                case "MY" -> "https://www.msn.com/en-my/weather/maps";
                case "HK" -> "https://www.msn.com/zh-hk/weather/maps";
                // For AE, BE, US, CH and CA the language picks between two pages, and any language
                // other than the tested one gets the second, e.g. CA with de gives the English
                // Canada page.
                case "AE" -> "en".equals(lang) ? "https://www.msn.com/en-ae/weather/maps"
                        : "https://www.msn.com/ar-ae/weather/maps";
                case "IE" -> "https://www.msn.com/en-ie/weather/maps";
                case "PT" -> "https://www.msn.com/pt-pt/meteorologia/mapas";
                case "TW" -> "https://www.msn.com/zh-tw/weather/maps";
                case "DK" -> "https://www.msn.com/da-dk/vejr/kort";
                case "RU" -> "https://www.msn.com/ru-xl/weather/maps";
                case "AT" -> "https://www.msn.com/de-at/wetter/karten";
                case "NL" -> "https://www.msn.com/nl-nl/weer/kaarten";
                case "KR" -> "https://www.msn.com/ko-kr/weather/maps";
                case "BR" -> "https://www.msn.com/pt-br/clima/mapas";
                case "ZA" -> "https://www.msn.com/en-za/weather/maps";
                case "IT" -> "https://www.msn.com/it-it/meteo/mappe";
                case "FR" -> "https://www.msn.com/fr-fr/meteo/cartes";
                case "AU" -> "https://www.msn.com/en-au/weather/maps";
                // India picks by language; anything other than mr, bn, te or en gets the Hindi
                // page.
                case "IN" -> {
                    switch (lang != null ? lang : "") {
                        case "mr":
                            yield "https://www.msn.com/mr-in/weather/maps";
                        case "bn":
                            yield "https://www.msn.com/bn-in/weather/maps";
                        case "te":
                            yield "https://www.msn.com/te-in/weather/maps";
                        case "en":
                            yield "https://www.msn.com/en-in/weather/maps";
                        default:
                            yield "https://www.msn.com/hi-in/weather/maps";
                    }
                }
                case "NZ" -> "https://www.msn.com/en-nz/weather/maps";
                case "AR" -> "https://www.msn.com/es-ar/el-tiempo/mapas";
                case "MX" -> "https://www.msn.com/es-mx/el-tiempo/mapas";
                case "DE" -> "https://www.msn.com/de-de/wetter/karten";
                case "PE" -> "https://www.msn.com/es-pe/el-tiempo/mapas";
                case "PH" -> "https://www.msn.com/en-ph/weather/maps";
                case "PL" -> "https://www.msn.com/pl-pl/pogoda/mapy-pogody";
                case "BE" -> "fr".equals(lang) ? "https://www.msn.com/fr-be/meteo/cartes"
                        : "https://www.msn.com/nl-be/weer/kaarten";
                case "VE" -> "https://www.msn.com/es-ve/el-tiempo/mapas";
                case "US" -> "es".equals(lang) ? "https://www.msn.com/es-us/el-tiempo/mapas"
                        : "https://www.msn.com/en-us/weather/maps";
                case "GB" -> "https://www.msn.com/en-gb/weather/maps";
                case "JP" -> "https://www.msn.com/ja-jp/weather/maps";
                case "ES" -> "https://www.msn.com/es-es/eltiempo/mapas";
                case "CN" -> "https://www.msn.cn/zh-cn/weather/maps";
                case "CH" -> "fr".equals(lang) ? "https://www.msn.com/fr-ch/meteo/cartes"
                        : "https://www.msn.com/de-ch/wetter/karten";
                case "SG" -> "https://www.msn.com/en-sg/weather/maps";
                case "CA" -> "fr".equals(lang) ? "https://www.msn.com/fr-ca/meteo/cartes"
                        : "https://www.msn.com/en-ca/weather/maps";
                case "TH" -> "https://www.msn.com/th-th/weather/maps";

                // Unlisted countries fall back by language: ru, es and fr get their own global
                // pages, while any other language, such as de, leaves the inner switch without a
                // match and reaches the English global page.
                default -> {
                    if (lang != null) {
                        switch (lang) {
                            case "ru":
                                yield "https://www.msn.com/ru-xl/weather/maps";
                            case "es":
                                yield "https://www.msn.com/es-xl/el-tiempo/mapas";
                            case "fr":
                                yield "https://www.msn.com/fr-xl/meteo/cartes";
                        }
                    }
                    yield "https://www.msn.com/en-xl/weather/maps";
                }
            };
            // Only the regional branch adds the query here, because the global branch built its
            // full address already.
            url = ViewUtils.concat(url, loc64QT);
        }

        // The address is stored on the bridge before loading, so it names the page being
        // requested.
        bridge.currentUrl = url;
        ((RadarWebView) bridge.webView).loadUrl(url);
    }

    /**
     * Returns the object created in the constructor, typed as A_2 for callers; the error getter
     * does the same.
     */
    public final A_2 getLoadingStateFlow$lib_ui_weather_radar_release() {
        return this.loadingState;
    }

    public final A_2 getErrorStateFlow$lib_ui_weather_radar_release() {
        return this.errorState;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Integer num;
        isInsideScrollContainer(this);
        // Returning false here means the WebView handles no touches while nested in a scroll
        // container.
        if (!isInsideScrollContainer(this)) {
            if (motionEvent != null) {
                num = motionEvent.getAction();
            } else
                num = null;
            // Action 0, a down event, records the start point; a release counts as movement only
            // when one axis moved at least touchSlop. Example: slop 8, down at (100,100), up at
            // (105,103): max(5,3)=5 is below 8, so false is returned; up at (110,100) moves 10 and
            // reaches the WebView.
            if (num == null || num.intValue() != 0) {
                // a release without movement beyond the touch slop is not passed on
                if ((num != null && num.intValue() == 1) && !(Math.max(Math.abs(motionEvent.getX() - this.touchStartX),
                        Math.abs(motionEvent.getY() - this.touchStartY)) >= this.touchSlop))
                    return false;
            } else {
                this.touchStartX = motionEvent.getX();
                this.touchStartY = motionEvent.getY();
            }
            // Moves, cancels, releases past the slop and a null event all reach the WebView here.
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public final void onVisibilityAggregated(boolean z) {
        super.onVisibilityAggregated(z);
        this.visible = z;
    }

    /**
     * Called by the layer script in hidePageElements, once per layer button not yet hidden; layer
     * is the button's index in the page's list.
     */
    @JavascriptInterface
    public final void submitLayer(int layer, String type, boolean selected, String backgroundImage, String title) {
        RadarJsBridge bridge = radarBridge;
        bridge.getClass();
        // backgroundImage goes through n_2.g0 twice, paired first with the url(" prefix and then
        // the ") suffix, each with an empty string, and the result is PlaceItem's third argument.
        String cleanTitle = n_2.g0(n_2.g0(backgroundImage, "url(\"", ""), "\")", "");
        PlaceItem layerItem = new PlaceItem(type, layer, cleanTitle, title);

        // Linear search for an entry with the same position; i ends as its index, or -1 when the
        // list runs out.
        ArrayList layers = bridge.layers;
        Iterator iterator = layers.iterator();
        int i = 0;

        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((PlaceItem) iterator.next()).position == layer) {
                break;
            }
            i++;
        }

        // A repeated position replaces its entry, so the list keeps one item per position; new
        // positions are appended in arrival order.
        if (i != -1)
            layers.set(i, layerItem);
        else
            layers.add(layerItem);

        // Only a selected button changes layerIndex; if several report selected, the last call
        // wins.
        if (selected) {
            bridge.layerIndex = layer;
        }
    }
}
