/*
 * Extends c_2 with a single method u that returns an ArrayList.
 */
package g7;

import java.util.ArrayList;

public interface e_2 extends c_2 {
    ArrayList u();
}
