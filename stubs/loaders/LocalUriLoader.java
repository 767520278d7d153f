// Glide's UriLoader, under the name the decompiled factory builds.
package loaders;

import com.bumptech.glide.load.model.UriLoader;

public class LocalUriLoader extends UriLoader implements DataLoader {
    public LocalUriLoader(UriFetcherFactory factory) {
        super(factory);
    }
}
