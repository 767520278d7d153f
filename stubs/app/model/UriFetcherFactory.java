// Glide's UriLoader.LocalUriFetcherFactory, under the name MultiTypeHolder uses.
package app.model;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
