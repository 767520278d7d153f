/*
 * Binds one week-row day cell by looking up its five child views by id, in order: day number,
 * small moon, marker, sky image and phase label. Each lookup runs only after the one before it has
 * found its view. The first view that is missing ends binding with a NullPointerException that
 * names that view's resource id, so a layout missing a view fails at bind time, not later when the
 * cell is drawn.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.lib_ui_astronomy.R;
import com.fenvaro.lib_ui_astronomy.moon.view.moon.SmallMoonPhaseView;

import r3.BindingViews;

/**
 * One day cell of a moon calendar week row (layout moon_calendar_week_row): the day number, the
 * small moon, the mark for days of the month before, the sky behind and the FULL / NEW label.
 */
public final class OptionBinding {
    public final ConstraintLayout root;
    public final TextView dayText;
    public final SmallMoonPhaseView moonView;
    public final View marker;
    public final ImageView skyImage;
    public final TextView phaseLabel;

    public OptionBinding(ConstraintLayout root, TextView dayText, SmallMoonPhaseView moonView, View marker,
                         ImageView skyImage, TextView phaseLabel) {
        this.root = root;
        this.dayText = dayText;
        this.moonView = moonView;
        this.marker = marker;
        this.skyImage = skyImage;
        this.phaseLabel = phaseLabel;
    }

    /**
     * id always holds the id of the lookup under way, so the error below names exactly the view
     * that was not found.
     */
    public static OptionBinding bind(View view) {
        int id = R.id.date;
        TextView dayText = (TextView) BindingViews.findView(view, id);
        if (dayText != null) {
            id = R.id.icon;
            SmallMoonPhaseView moonView = (SmallMoonPhaseView) BindingViews.findView(view, id);
            if (moonView != null) {
                id = R.id.selected_mark;
                View marker = BindingViews.findView(view, id);
                if (marker != null) {
                    id = R.id.overlay_image_view;
                    ImageView skyImage = (ImageView) BindingViews.findView(view, id);
                    if (skyImage != null) {
                        id = R.id.condition;
                        TextView phaseLabel = (TextView) BindingViews.findView(view, id);
                        if (phaseLabel != null) {
                            // The row's root must itself be a ConstraintLayout; any other root
                            // type throws ClassCastException even when all five children were
                            // found.
                            return new OptionBinding((ConstraintLayout) view, dayText, moonView, marker, skyImage,
                                    phaseLabel);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the views found before it are dropped.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
