/*
 * Single-method callback that takes a View and returns a boolean; MultiTypeHolder's version
 * returns true only after it slides the view away.
 */
package R;

import android.view.View;

public interface ViewDismisser {
    boolean dismissView(View view);
}
