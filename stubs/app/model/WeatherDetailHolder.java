// Glide's ModelLoaderFactory, under the name MultiTypeHolder uses.
package app.model;

public interface WeatherDetailHolder {
    PanelState build(LoaderRegistry registry);
}
