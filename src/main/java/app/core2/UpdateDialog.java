package app.core2;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The app-update prompt: an AlertDialog whose positive button the show listeners reach through
 * controller, once the dialog has made its buttons.
 */
public class UpdateDialog extends AlertDialog {
    public final Controller controller = new Controller();

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controller.positiveButton = getButton(BUTTON_POSITIVE);
    }

    /** The dialog's buttons, filled in when the dialog is created. */
    public static final class Controller {
        public Button positiveButton;
    }
}
