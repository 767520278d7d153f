/*
 * Holds one shared x_2 instance created with argument 1.
 */
package g8;

import C1.x_2;

public abstract class b_2 {
    public static final x_2 a = new x_2(1);
}
