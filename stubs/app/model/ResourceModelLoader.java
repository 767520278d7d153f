// Glide's resource model loaders (DirectResourceLoader over an opener, ResourceUriLoader), under the name MultiTypeHolder uses.
package app.model;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceModelLoader implements PanelState {
    public final Object source;
    public final Object opener;

    public ResourceModelLoader(Context context, RawResourceSource opener) {
        this.source = context;
        this.opener = opener;
    }

    public ResourceModelLoader(Resources resources, ResourceDefaults defaults) {
        this.source = resources;
        this.opener = defaults;
    }
}
