// Glide's UriLoader.LocalUriFetcherFactory, under the name the decompiled factory implements.
package models;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory {
    e_2 createUriFetcher(Uri uri);

    @Override
    default DataFetcher build(Uri uri) {
        return createUriFetcher(uri);
    }
}
