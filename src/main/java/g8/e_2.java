/*
 * Iterator over an f_2 that yields nothing. hasNext is always false, and next returns null and
 * clears z on its first call. While z is true, calls throw NullPointerException if A is null.
 */
package g8;

import java.util.Iterator;

public final class e_2 implements Iterator {
    public final f_2 A;
    public boolean z = true;

    public e_2(f_2 set) {
        this.A = set;
    }

    @Override
    public final boolean hasNext() {
        if (this.z) {
            this.A.getClass();
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.z) {
            this.z = false;
            this.A.getClass();
        }
        return null;
    }
}
