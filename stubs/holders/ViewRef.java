// Google Maps' listener wrappers that keep the map view they report to, under the name the decompiled files use.
package holders;

import android.view.View;

public class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
