// arch.core's SafeIterableMap.SupportRemove (told of a node before it is unlinked), under the name the decompiled files use.
package app.lru;

public interface RemovalListener {
    void onRemoval(LinkedEntry entry);
}
