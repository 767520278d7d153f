// arch.core's SafeIterableMap iterator, under the name TaskRunner uses.
package app.lru;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public EntryIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
