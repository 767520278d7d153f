// Google Mobile Ads' AdRequest internals under its shrunk name, built from F0_2.
package Q2;

import java.util.Set;

public final class G0_2 {
    public final Set<String> testDevices;

    public G0_2(F0_2 builder) {
        this.testDevices = builder.d;
    }
}
