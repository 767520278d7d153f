/*
 * Iterable whose iterator is always empty. Each iterator call registers the new d_2 in the
 * WeakHashMap z, so z must be assigned first or iterator throws NullPointerException.
 */
package g8;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class f_2 implements Iterable {
    public WeakHashMap z;

    /**
     * Any other f_2 counts as equal. Both iterators are created only so that each gets registered
     * in its own z.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        other.getClass();
        iterator();
        other.iterator();
        return true;
    }

    @Override
    public final Iterator iterator() {
        d_2 emptyIterator = new d_2();
        this.z.put(emptyIterator, Boolean.FALSE);
        return emptyIterator;
    }

    /**
     * Always gives "[]" because the iterator yields nothing, though the call still registers one
     * more entry in z.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        iterator();
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
