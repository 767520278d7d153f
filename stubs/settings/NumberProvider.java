// kotlin's KMutableProperty0 (a setting read and written through its property), under the name the decompiled files use; as a ValueHolder its set writes the value.
package settings;

import state.ValueHolder;

public interface NumberProvider extends ValueHolder {
    Object getValue();

    void setValue(Object value);

    @Override
    default void set(Object value) {
        setValue(value);
    }
}
