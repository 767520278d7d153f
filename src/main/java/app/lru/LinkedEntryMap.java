/*
 * Insertion-ordered map kept as a doubly linked list of LinkedEntry nodes, with lookup going
 * through findNode so that a subclass can replace the linear scan. put only appends keys that are
 * absent, and remove unlinks a node after notifying every iterator that iterator() has registered.
 * equals, hashCode and toString all walk the entries through iterator(), so each of them also
 * registers an iterator.
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {
    // Live iterators, notified before an entry is unlinked
    public final WeakHashMap listeners = new WeakHashMap();
    /**
     * head and tail are both null when the map is empty and both point to the only node when it
     * holds one entry.
     */
    public LinkedEntry head;
    public int size = 0;
    public LinkedEntry tail;

    /**
     * Linear scan from head using the stored key's equals, so lookup cost grows with size.
     */
    public LinkedEntry findNode(Object obj) {
        LinkedEntry head = this.head;
        while (head != null) {
            if (head.key.equals(obj)) {
                return head;
            }
            head = head.next;
        }
        return null;
    }

    /**
     * Existing keys are not overwritten: put("a", 1) returns null, then put("a", 2) returns 1 and
     * the value stays 1.
     */
    public Object put(Object obj, Object obj2) {
        LinkedEntry findNode = findNode(obj);
        if (findNode != null) {
            return findNode.value;
        }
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
        return null;
    }

    public Object remove(Object obj) {
        LinkedEntry findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Listeners are told before the links change, so an iterator can still read the removed
        // node's neighbours and step past it.
        if (!this.listeners.isEmpty()) {
            for (RemovalListener onRemoval : (Set<RemovalListener>) this.listeners.keySet()) {
                onRemoval.onRemoval(findNode);
            }
        }
        LinkedEntry linkedEntry = findNode.prev;
        if (linkedEntry != null) {
            linkedEntry.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        linkedEntry = findNode.next;
        if (linkedEntry != null) {
            linkedEntry.prev = findNode.prev;
        } else {
            this.tail = findNode.prev;
        }
        // Clearing the removed node's links keeps it from reaching back into the list.
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        // Comparison is order-sensitive: the same entries in a different insertion order are not
        // equal.
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedEntryMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            Object next2 = it2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            // The sum ignores order, so it stays consistent with equals, since equal maps hold the
            // same entries.
            i += it.next().hashCode();
        }
        return i;
    }

    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        // Weak keys let each registered iterator drop out of listeners once nothing else
        // references it.
        this.listeners.put(entryIterator, Boolean.valueOf(false));
        return entryIterator;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            // Entries are printed as Map.Entry values, giving "[a=1, b=2]" style output if
            // LinkedEntry prints that way.
            stringBuilder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
