/*
 * Builds one row of a radio-options card. It inflates the row, shows the option text, adds the row
 * to the parent and keeps the tick button so the card can check it. Clicking the row sends a
 * ClickAction in mode 0, with this row as data, so the handler receives optionId.
 */
package app.weather.ui2;

import C6.j;

import app.widget.WidgetActions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenvaro.weather.lib.ui.checkbox.TickRadioButton;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class RadioOptionView {
    public final int optionId;
    public final View itemView;
    public final TickRadioButton radioButton;

    public RadioOptionView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final RadioOption radioOption, final WidgetActions onItemClick) {
        j.e(radioOption, "item");
        j.e(onItemClick, "onItemClick");
        // Inflated with attachToRoot false and then added explicitly below, so the parent's layout
        // params apply and itemView is the row itself.
        this.itemView = layoutInflater.inflate(2131493105, viewGroup, false);
        this.radioButton = (TickRadioButton) this.itemView.findViewById(2131296574);
        ((OptimizedTextView) this.itemView.findViewById(2131296581)).setText((CharSequence) radioOption.text);
        this.itemView.setOnClickListener(new ClickAction(onItemClick, 0, this));
        viewGroup.addView(this.itemView);
        // optionId is assigned last, but clicks only arrive after construction, so the row handed
        // to ClickAction has its id by then.
        this.optionId = radioOption.id;
    }
}
