// appcompat's window callback for panel menus, under the name TaskRunner uses.
package app.toolbar;

import android.view.Menu;
import android.view.View;

public interface PanelMenuCallback {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
