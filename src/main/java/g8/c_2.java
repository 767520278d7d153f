/*
 * Holds one shared j3.i instance created with argument 4.
 */
package g8;

import j3.i;

public abstract class c_2 {
    public static final i a = new i(4);
}
