// Google Mobile Ads' AdRequest.Builder internals under its shrunk name; d holds the test device ids.
package Q2;

import java.util.HashSet;

public final class F0_2 {
    public final HashSet<String> d = new HashSet<>();
}
