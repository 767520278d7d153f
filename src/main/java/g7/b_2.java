/*
 * Extends c_2 with a p7.c_2 lookup returning X6.d_2 and a Collection getter.
 */
package g7;

import java.util.Collection;

public interface b_2 extends c_2 {
    X6.d_2 a(p7.c_2 p0);

    Collection k();
}
