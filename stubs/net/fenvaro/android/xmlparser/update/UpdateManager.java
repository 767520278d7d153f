// Stand-in for the in-house SDK's UpdateManager: there is no update server to ask, so a check finds no update and shows nothing.
package net.fenvaro.android.xmlparser.update;

import android.app.Activity;

public class UpdateManager {

    public void checkForUpdate(Activity activity) {
        // No update: no dialog.
    }
}
