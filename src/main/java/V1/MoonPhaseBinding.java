/*
 * Holds the moon phase screen's views as final references, each set once in the constructor and
 * never changed afterwards. Apart from these references it has no state and no behaviour.
 */
package V1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b1.LabelBinding;

import com.fenvaro.lib_ui_astronomy.moon.view.MoonPhaseSurfaceView;
import com.fenvaro.lib_ui_astronomy.moon.view.moon.MoonBlackTouchViewImpl;
import com.fenvaro.lib_ui_astronomy.moon.view.select_time.MoonTimeSelectImplView;

/**
 * The views of the moon phase screen, found by MoonPhaseActivity in its layout. The labels are,
 * in order, distance, age, altitude, azimuth and illumination; the buttons back, menu, more,
 * next full moon, next new moon and today; buttonSeven is the date, headerText the phase name,
 * and the two info texts moonrise and moonset.
 */
public final class MoonPhaseBinding {
    public final ConstraintLayout root;
    public final LinearLayout timeLayout;
    public final MoonTimeSelectImplView timeSelect;
    /**
     * Each of the five labels is a nested LabelBinding rather than a single view.
     */
    public final LabelBinding labelOne;
    public final LabelBinding labelTwo;
    public final LabelBinding labelThree;
    public final LabelBinding labelFour;
    public final LabelBinding labelFive;
    /**
     * resetButton is an ImageView separate from the six numbered buttons.
     */
    public final ImageView resetButton;
    public final ImageView buttonOne;
    public final ImageView buttonTwo;
    public final ImageView buttonThree;
    public final ImageView buttonFour;
    public final ImageView buttonFive;
    public final ImageView buttonSix;
    /**
     * The drawing surface and touch layer use the astronomy module's own view types.
     */
    public final MoonPhaseSurfaceView surfaceView;
    public final MoonBlackTouchViewImpl touchView;
    /**
     * Unlike the other buttons, buttonSeven is a TextView.
     */
    public final TextView buttonSeven;
    /**
     * headerText is the only field typed as AppCompatTextView.
     */
    public final AppCompatTextView headerText;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    /**
     * bottomView is typed only as a plain View.
     */
    public final View bottomView;

    /**
     * Takes 22 arguments in the same order as the fields are declared. Swapping two arguments of
     * the same type, such as two ImageViews or two TextViews, still compiles but stores the views
     * in the wrong fields.
     */
    public MoonPhaseBinding(ConstraintLayout root, LinearLayout timeLayout, MoonTimeSelectImplView timeSelect,
                            LabelBinding labelOne, LabelBinding labelTwo, LabelBinding labelThree,
                            LabelBinding labelFour, LabelBinding labelFive,
                            ImageView resetButton, ImageView buttonOne, ImageView buttonTwo, ImageView buttonThree,
                            ImageView buttonFour, ImageView buttonFive, ImageView buttonSix,
                            MoonPhaseSurfaceView surfaceView, MoonBlackTouchViewImpl touchView, TextView buttonSeven,
                            AppCompatTextView headerText, TextView firstInfoText, TextView secondInfoText,
                            View bottomView) {
        this.root = root;
        this.timeLayout = timeLayout;
        this.timeSelect = timeSelect;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        // The seven ImageView arguments come one after another, so their positions alone decide
        // which field each view lands in.
        this.resetButton = resetButton;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.surfaceView = surfaceView;
        this.touchView = touchView;
        // buttonSeven sits among the TextView arguments, after touchView, not with the ImageView
        // buttons.
        this.buttonSeven = buttonSeven;
        this.headerText = headerText;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.bottomView = bottomView;
    }
}
