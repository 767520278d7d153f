// appcompat's ListPopupWindow, under the name the moon time picker uses, with its settings as properties.
package app.popup;

import android.content.Context;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupMenuHelper extends ListPopupWindow {
    private AdapterView.OnItemClickListener onItemClickListener;
    private int gravity;

    public PopupMenuHelper(Context context) {
        super(context);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
        super.setOnItemClickListener(listener);
    }

    /**
     * ListPopupWindow has no gravity getter; this one sees only values passed through setGravity,
     * not direct setDropDownGravity calls.
     */
    public int getGravity() {
        return gravity;
    }

    // setDropDownGravity
    public void setGravity(int gravity) {
        this.gravity = gravity;
        setDropDownGravity(gravity);
    }

    // setModal(true)
    public void prepare() {
        setModal(true);
    }

    // setSelection
    public void setSelectedPosition(int position) {
        setSelection(position);
    }
}
