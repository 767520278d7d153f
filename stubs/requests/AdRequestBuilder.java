// Google Mobile Ads' AdRequest.Builder internals, under the name the decompiled files use: test devices and network extras.
package requests;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
