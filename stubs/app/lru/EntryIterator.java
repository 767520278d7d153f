// arch.core's SafeIterableMap iterator, under the name TaskRunner uses.
package app.lru;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry>, RemovalListener {
    private final Iterator<? extends Map.Entry> entries;
    /** Over the linked entries: 0 walks from head to tail, any other kind from tail to head. */
    private final int kind;
    private LinkedEntry expectedEnd;
    private LinkedEntry nextNode;

    public EntryIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
        this.kind = 0;
    }

    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.entries = null;
        this.nextNode = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return entries != null ? entries.hasNext() : nextNode != null;
    }

    @Override
    public Map.Entry next() {
        if (entries != null) {
            return entries.next();
        }
        LinkedEntry result = nextNode;
        nextNode = following();
        return result;
    }

    /** Told before an entry is unlinked, so the walk skips it and still ends where it should. */
    @Override
    public void onRemoval(LinkedEntry entry) {
        if (entries != null) {
            return;
        }
        if (expectedEnd == entry && entry == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = kind == 0 ? expectedEnd.prev : expectedEnd.next;
        }
        if (nextNode == entry) {
            nextNode = following();
        }
    }

    private LinkedEntry following() {
        if (nextNode == expectedEnd || expectedEnd == null) {
            return null;
        }
        return kind == 0 ? nextNode.next : nextNode.prev;
    }
}
