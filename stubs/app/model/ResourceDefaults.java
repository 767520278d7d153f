// Glide's UnitModelLoader.Factory instance used for resource ids, under the name MultiTypeHolder uses.
package app.model;

public final class ResourceDefaults {
    public static final ResourceDefaults INSTANCE = new ResourceDefaults();

    private ResourceDefaults() {
    }
}
