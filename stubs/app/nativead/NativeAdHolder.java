// Facebook Audience Network's native ad with its media listener, under the name MultiTypeHolder uses.
package app.nativead;

import app.media.OpenWeatherHourlyContinuation;

public class NativeAdHolder {
    public OpenWeatherHourlyContinuation mediaListener;
}
