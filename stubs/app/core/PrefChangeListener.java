// Firebase measurement's TCF preference listener (refreshes the TCF data on a change), under the name the decompiled files use.
package app.core;

import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EventCoordinator coordinator;

    public PrefChangeListener(EventCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            coordinator.refreshTcfData();
        }
    }
}
