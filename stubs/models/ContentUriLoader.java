// Glide's UriLoader, under the name the decompiled factory builds.
package models;

import com.bumptech.glide.load.model.UriLoader;

public class ContentUriLoader extends UriLoader implements Loader {
    public ContentUriLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
