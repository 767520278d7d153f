// appcompat's AlertDialog, under the name the decompiled click handler uses.
package h;

import android.content.Context;

public class e_2 extends androidx.appcompat.app.AlertDialog {
    protected e_2(Context context) {
        super(context);
    }
}
