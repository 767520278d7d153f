/*
 * Handles the system back press on the management screen in one of two ways, chosen by kind. Kind
 * 0 passes false to the fragment's editState; any other kind asks the main activity to close
 * management, and does nothing if there is no activity.
 */
package app.management;

import W7.I_2;

import androidx.activity.OnBackPressedCallback;

import fenvaro.weather.app.weather_12.MainActivity;

public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final ManagementFragment fragment;

    public BackCallback(ManagementFragment managementFragment, int kind) {
        // Starts disabled, so back presses pass it by until something enables it.
        super(false);
        this.kind = kind;
        this.fragment = managementFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                I_2 editState = this.fragment.editState;
                editState.i(null, Boolean.FALSE);
                return;
            default:
                MainActivity activity = this.fragment.getMainActivity();
                if (activity != null) {
                    activity.closeManagement();
                    return;
                }
                return;
        }
    }
}
