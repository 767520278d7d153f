// Glide's MultiModelLoaderFactory, under the name MultiTypeHolder uses.
package app.model;

public class LoaderRegistry {
}
