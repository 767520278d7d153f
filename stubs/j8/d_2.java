// A dialog button listener under the name the decompiled files use: kind 0 (cancel) dismisses the dialog.
package j8;

import android.content.DialogInterface;

public final class d_2 implements DialogInterface.OnClickListener {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
