// material's ClearTextEndIconDelegate (the text field's clear icon), under the name the decompiled click handler uses: i is its field, q refreshes the icon.
package j4;

import android.widget.EditText;

public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
