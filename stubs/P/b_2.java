// androidx.core.util's Pair of two strings, under the name the decompiled files use.
package P;

import androidx.core.util.Pair;

public class b_2 extends Pair<String, String> {
    public b_2(String first, String second) {
        super(first, second);
    }
}
