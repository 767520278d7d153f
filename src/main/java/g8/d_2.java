/*
 * Iterator that is always empty: hasNext returns false and next returns null.
 */
package g8;

import java.util.Iterator;

public final class d_2 implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
