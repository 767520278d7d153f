/*
 * Abstract Android Service base with a static int that its static initializer sets to zero.
 */
package app.core2;

import android.app.Service;

public abstract class B_2 extends Service {
    public static final int z;

    static {
        z = 0;
    }
}
