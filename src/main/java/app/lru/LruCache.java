/*
 * LinkedEntryMap whose findNode uses a HashMap from key to node instead of scanning the list. put
 * and remove keep that index in step with the linked list, so lookups are hash-based while
 * iteration stays in insertion order.
 */
package app.lru;

import java.util.HashMap;

public final class LruCache extends LinkedEntryMap {
    /**
     * Holds exactly the keys that are linked in the list.
     */
    public final HashMap index = new HashMap();

    @Override
    public final LinkedEntry findNode(Object obj) {
        return (LinkedEntry) this.index.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        LinkedEntry findNode = findNode(obj);
        if (findNode != null) {
            return findNode.value;
        }
        HashMap index = this.index;
        LinkedEntry linkedEntry = new LinkedEntry(obj, obj2);
        this.size++;
        LinkedEntry linkedEntry2 = this.tail;
        if (linkedEntry2 == null) {
            this.head = linkedEntry;
            this.tail = linkedEntry;
        } else {
            linkedEntry2.next = linkedEntry;
            linkedEntry.prev = linkedEntry2;
            this.tail = linkedEntry;
        }
        index.put(obj, linkedEntry);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // super.remove must run first, because it finds the node through this class's findNode,
        // which reads the index. Removing the key from the index first would make super.remove
        // return null and leave the node linked.
        Object removeNode = super.remove(obj);
        this.index.remove(obj);
        return removeNode;
    }
}
