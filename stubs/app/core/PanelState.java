// Firebase measurement's event params parcel (a Bundle), under the name the decompiled files use.
package app.core;

import android.os.Bundle;

public class PanelState {
    public final Bundle bundle;

    public PanelState(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
