// Google Mobile Ads' query info under its shrunk name; B holds its extras.
package Q2;

import android.os.Bundle;

public class f1_2 {
    public Bundle B;
}
