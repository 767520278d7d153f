// Glide's UriLoader over a fetcher factory, under the name MultiTypeHolder uses.
package app.model;

public final class ContentUriLoader implements PanelState {
    public final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
