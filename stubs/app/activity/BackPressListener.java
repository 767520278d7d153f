// androidx.activity's ComponentActivity back press (onBackPressed of the super class), under the name TaskRunner uses.
package app.activity;

import androidx.activity.ComponentActivity;

public class BackPressListener extends ComponentActivity {
    public static void handleBackPressed(BackPressListener activity) {
        activity.superOnBackPressed();
    }

    protected void superOnBackPressed() {
        super.onBackPressed();
    }
}
