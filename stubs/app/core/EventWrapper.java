// Firebase measurement's conditional user property parcel with its resolved value, under the name the decompiled files use.
package app.core;

public class EventWrapper {
    public final Object event;
    private final Object value;

    public EventWrapper(Object event, Object value) {
        this.event = event;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
