package b1;

import android.view.View;
import android.widget.TextView;

import com.fenvaro.lib_ui_astronomy.R;

import r3.BindingViews;

/**
 * One title-and-value item of the moon phase screen (distance, age, ...): the item's view holds
 * a title text and a value text.
 */
public final class LabelBinding {
    public final View root;
    public final TextView titleView;
    public final TextView value;

    public LabelBinding(View root, TextView titleView, TextView value) {
        this.root = root;
        this.titleView = titleView;
        this.value = value;
    }

    public static LabelBinding bind(View view) {
        int id = R.id.title;
        TextView title = (TextView) BindingViews.findView(view, id);
        if (title != null) {
            id = R.id.value;
            TextView value = (TextView) BindingViews.findView(view, id);
            if (value != null) {
                return new LabelBinding(view, title, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
