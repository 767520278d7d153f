// Firebase measurement's config flag (a name and its default value), under the name the decompiled files use.
package app.core;

public class Flag {
    public final String name;
    private final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The override when there is one, otherwise the default value; no remote config is served. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
