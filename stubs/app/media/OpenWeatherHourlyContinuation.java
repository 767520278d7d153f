// Facebook Audience Network's media listener of a native ad, under the name MultiTypeHolder uses.
package app.media;

public interface OpenWeatherHourlyContinuation {
    void onFinished();
}
