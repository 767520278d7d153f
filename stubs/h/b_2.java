// appcompat's AlertController.AlertParams under the name the decompiled files use: a the context, f the message, g/h the positive button, i/j the negative button, k cancelable, o the custom view.
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class b_2 {
    public final Context a;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public View o;

    public b_2(Context context) {
        this.a = context;
    }

    /** Hands the set parameters to the real builder. */
    public void applyTo(AlertDialog.Builder builder) {
        if (f != null) builder.setMessage(f);
        if (g != null) builder.setPositiveButton(g, h);
        if (i != null) builder.setNegativeButton(i, j);
        if (o != null) builder.setView(o);
        builder.setCancelable(k);
    }
}
