// A settable value (a mutable property's setter), under the name the decompiled files use.
package state;

public interface ValueHolder {
    void set(Object value);
}
