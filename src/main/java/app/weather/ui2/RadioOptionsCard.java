/*
 * Shows a titled card listing options as radio rows. bindView inflates the title, wires one button
 * to a ThemeClickHandler, builds one RadioOptionView per option with a shared click handler,
 * stores the rows and then calls updateChecks. updateChecks ticks every row whose id equals
 * selectedId. selectedId and defaultId both start from the constructor's value.
 */
package app.weather.ui2;

import C6.j;

import app.widget.WidgetActions;

import app.sync.ThemeClickHandler;

import T7.j0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.activity.BackPressActivity;

import app.card.BaseCard;

public final class RadioOptionsCard extends BaseCard
{
    public long timestamp;
    /**
     * Stays null until bindView runs; until then updateChecks does nothing.
     */
    public ArrayList rows;
    public j0_2 coroutineJob;
    public final String title;
    public final RadioOption[] options;
    public final WidgetActions onSelect;
    public int selectedId;
    public final WidgetActions itemClickHandler;
    public int defaultId;
    
    public RadioOptionsCard(final BackPressActivity backPressActivity, final String title, final int selectedId, final RadioOption[] options, final WidgetActions onSelect) {
        super(backPressActivity, 6);
        j.e((Object)backPressActivity, "activity");
        j.e((Object)options, "items");
        this.title = title;
        this.options = options;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        // One handler is shared by every row, and each row reports its option id through it.
        this.itemClickHandler = new WidgetActions(5, this);
        // Keeps the initial selection, even after selectedId changes.
        this.defaultId = selectedId;
    }
    
    @Override
    public final void bindView(final LayoutInflater layoutInflater, final CardView cardView) {
        final View inflate = layoutInflater.inflate(2131493104, (ViewGroup)cardView, true);
        ((OptimizedTextView)inflate.findViewById(2131296583)).setText((CharSequence)this.title);
        ((OptimizedTextView)inflate.findViewById(2131296577)).setOnClickListener(new ThemeClickHandler(2, this));
        final ViewGroup viewGroup = (ViewGroup)inflate.findViewById(2131296579);
        final RadioOption[] options = this.options;
        final int length = options.length;
        // Capacity matches the option count, one row per option in array order.
        final ArrayList rows = new ArrayList<RadioOptionView>(length);
        for (final RadioOption radioOption : options) {
            // The options container must exist in the inflated layout.
            j.b((Object)viewGroup);
            final WidgetActions itemClickHandler = this.itemClickHandler;
            rows.add((RadioOptionView)new RadioOptionView(layoutInflater, viewGroup, radioOption, itemClickHandler));
        }
        this.rows = rows;
        this.updateChecks();
    }
    
    public final void updateChecks() {
        final ArrayList rows = this.rows;
        if (rows != null) {
            final Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                final RadioOptionView radioOptionView = (RadioOptionView)iterator.next();
                // With ids 1, 2 and 3 and selectedId 2, only the second row is checked; an id that
                // matches no row leaves all unchecked, and duplicate ids check each matching row.
                radioOptionView.radioButton.setChecked(radioOptionView.optionId == this.selectedId);
            }
        }
    }
}
