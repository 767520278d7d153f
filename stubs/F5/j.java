// A dialog button listener under the name the decompiled files use: kind 2 runs the promotion library's success callback.
package F5;

import android.content.DialogInterface;

public final class j implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public j(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ((d8.l_2) target).a();
        }
    }
}
