// Glide's AssetUriLoader.AssetFetcherFactory, under the name the decompiled factory implements.
package models;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.AssetUriLoader;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory {
    e_2 createAssetFetcher(AssetManager assetManager, String assetPath);

    /**
     * Glide's interface leaves this abstract; here it forwards to createAssetFetcher.
     */
    @Override
    default DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        return createAssetFetcher(assetManager, assetPath);
    }
}
