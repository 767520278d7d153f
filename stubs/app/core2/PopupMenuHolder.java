// appcompat AlertController's button state under the name the decompiled files use: the three buttons, the message each sends, and the handler that dismisses the dialog (owner).
package app.core2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class PopupMenuHolder {
    public View firstButton;
    public Message firstMessage;
    public View secondButton;
    public Message secondMessage;
    public View thirdButton;
    public Message thirdMessage;
    public Handler handler;
    public Object owner;
}
