// Glide's model loader over a model cache (a holder of type 10), under the name MultiTypeHolder uses.
package app.fetch;

import app.model.PanelState;

public final class CachedModelLoader implements PanelState {
    /** The model cache holder (a MultiTypeHolder of type 10). */
    public final Object cache;

    public CachedModelLoader(Object cache) {
        this.cache = cache;
    }
}
