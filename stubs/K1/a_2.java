// material's MaterialAlertDialogBuilder under the name the decompiled files use: B the parameters, o the positive button, b creates the dialog.
package K1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class a_2 extends MaterialAlertDialogBuilder {
    public final h.b_2 B;

    public a_2(Context context) {
        this(context, 0, 0);
    }

    public a_2(Context context, int themeResId, int kind) {
        super(context, themeResId);
        this.B = new h.b_2(getContext());
    }

    public a_2 o(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog b() {
        B.applyTo(this);
        return create();
    }
}
