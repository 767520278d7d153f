// material's PasswordToggleEndIconDelegate (the text field's show-password icon), under the name the decompiled click handler uses: f is its field, q refreshes the icon.
package j4;

import android.widget.EditText;

public abstract class v_2 {
    public EditText f;

    public abstract void q();
}
