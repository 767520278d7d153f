// material's TextInputLayout, with its end layout under the names TaskRunner reads (B: end layout, F: end icon view).
package app.textfield;

import android.content.Context;
import android.view.View;

public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public final EndLayout B = new EndLayout();

    public TextInputLayout(Context context) {
        super(context);
    }

    /** material's EndCompoundLayout: F is its end icon. */
    public static final class EndLayout {
        public View F;
    }
}
