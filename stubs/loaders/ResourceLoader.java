// Glide's AssetUriLoader and ResourceLoader merged under the name the decompiled factory builds; it forwards to the real loader its constructor stands for.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;

public final class ResourceLoader implements DataLoader {
    private final ModelLoader loader;

    public ResourceLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        this.loader = new AssetUriLoader(assetManager, factory);
    }

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.loader = new com.bumptech.glide.load.model.ResourceLoader(resources, uriLoader);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return loader.handles(model);
    }
}
