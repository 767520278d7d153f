// Glide's AssetUriLoader, under the name the decompiled factory builds.
package models;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;

public class AssetLoader extends AssetUriLoader implements Loader {
    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        super(assetManager, factory);
    }
}
