// Glide's LruCache (the ModelCache of a model loader), under the name MultiTypeHolder uses.
package app.model;

public final class BoundedCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public final int kind;

    public BoundedCache(int kind, long size) {
        super(size);
        this.kind = kind;
    }
}
