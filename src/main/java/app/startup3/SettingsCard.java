/*
 * Builds a settings card with five option rows and a pair of English and metric shortcut buttons,
 * then keeps the buttons' highlight in step with the three unit rows. The rows are unit choices
 * (C/F, mm/inch, km/mph), a time format choice and an ON/OFF notification choice, and each row
 * receives two labels and a callback object. The callback types used for the unit rows are the
 * same types that own the continuation frames in this package. onCreateContent must run before
 * updateToggleStates, because it fills every view field that updateToggleStates reads and a
 * still-null field makes that read fail.
 */
package app.startup3;

import android.animation.ObjectAnimator;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.arrays.Intrinsics;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.ads.x0_2;

import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.lib.base.fragment.main.MainWizardRadioView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import handlers.IndexedHandler;

import app.core2.DispatchHelper;

import switches.NotificationSwitch;

import views.UiActions;

import widgets.WizardItem;

import wizard.WizardCard;

public final class SettingsCard extends WizardCard {
    /**
     * These rows, buttons and backgrounds stay null until onCreateContent assigns them from the
     * inflated layout.
     */
    public WizardItem itemTemp;
    public WizardItem itemPrec;
    public WizardItem itemWind;
    public WizardItem itemTime;
    public WizardItem itemNoti;
    public OptimizedTextView btnEnglish;
    public OptimizedTextView btnMetric;
    public View bgEnglish;
    public View bgMetric;
    public final MainActivity activity;
    /**
     * Target text color for a highlighted shortcut button, read once from a color resource.
     */
    public final int accentColor;
    /**
     * Fixed ARGB text color for a shortcut button that is not highlighted.
     */
    public final int dimColor;
    public boolean enabled;

    public SettingsCard(MainActivity activity) {
        super(activity, 6);
        this.activity = activity;
        this.enabled = true;
        this.accentColor = activity.getColor(2131099757);
        this.dimColor = -1426063361;
    }

    /** Highlights the metric button when all items are checked, the English one when none are. */
    public static void updateToggleStates(SettingsCard card) {
        // Only the temperature, precipitation and wind rows are consulted; the time and
        // notification rows never affect either button.
        WizardItem temp = card.itemTemp;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTemp");
            // If the helper returns instead of throwing, throw null still ends this branch with a
            // NullPointerException.
            throw null;
        }
        boolean isImperialEnabled = false;
        boolean isMetricEnabled;
        if (((MainWizardRadioView) temp.radioView).getChecked()) {
            WizardItem itemPrecip = card.itemPrec;
            if (itemPrecip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemPrec");
                throw null;
            }
            if (((MainWizardRadioView) itemPrecip.radioView).getChecked()) {
                WizardItem itemWind = card.itemWind;
                if (itemWind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemWind");
                    throw null;
                }
                if (((MainWizardRadioView) itemWind.radioView).getChecked()) {
                    isMetricEnabled = true;
                } else {
                    isMetricEnabled = false;
                }
            } else {
                isMetricEnabled = false;
            }
        } else {
            isMetricEnabled = false;
        }

        TextView metricButton = card.btnMetric;
        if (metricButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnMetric");
            throw null;
        }
        int dimColor = card.dimColor;
        int accentColor = card.accentColor;
        int metricColor = isMetricEnabled ? accentColor : dimColor;
        // Starting from getCurrentTextColor rather than the last target keeps the color continuous
        // when a new toggle interrupts a fade that is still running.
        ObjectAnimator animator = ObjectAnimator.ofArgb(metricButton, "textColor", new int[]{metricButton.getCurrentTextColor(), metricColor});
        // With autoCancel on, starting this animator cancels any running ObjectAnimator on the
        // same button and property, so rapid toggles do not leave two fades competing.
        animator.setAutoCancel(true);
        animator.setDuration(250L);
        animator.start();
        View bgMetric = card.bgMetric;
        if (bgMetric == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgMetric");
            throw null;
        }
        UiActions.setActive(bgMetric, isMetricEnabled);

        // Mixed states light neither button: with temp checked and prec unchecked, isMetricEnabled
        // is false above and isImperialEnabled stays false below, so both texts fade to dimColor
        // and both backgrounds go inactive.
        WizardItem tempItem = card.itemTemp;
        if (tempItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTemp");
            throw null;
        }
        // The English state is recomputed from the rows rather than taken as the inverse of
        // isMetricEnabled, because a mixed state must leave both flags false.
        if (!((MainWizardRadioView) tempItem.radioView).getChecked()) {
            WizardItem itemPrecip = card.itemPrec;
            if (itemPrecip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemPrec");
                throw null;
            }
            if (!((MainWizardRadioView) itemPrecip.radioView).getChecked()) {
                WizardItem itemWind = card.itemWind;
                if (itemWind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemWind");
                    throw null;
                }
                if (!((MainWizardRadioView) itemWind.radioView).getChecked()) {
                    isImperialEnabled = true;
                }
            }
        }

        TextView englishButton = card.btnEnglish;
        if (englishButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnEnglish");
            throw null;
        }
        int englishColor = isImperialEnabled ? accentColor : dimColor;
        ObjectAnimator englishAnimator = ObjectAnimator.ofArgb(englishButton, "textColor", new int[]{englishButton.getCurrentTextColor(), englishColor});
        englishAnimator.setAutoCancel(true);
        englishAnimator.setDuration(250L);
        englishAnimator.start();
        View bgEnglish = card.bgEnglish;
        if (bgEnglish == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgEnglish");
            throw null;
        }
        UiActions.setActive(bgEnglish, isImperialEnabled);
    }

    @Override
    public void onCreateContent(LayoutInflater layoutInflater, CardView cardView) {
        // With attachToRoot true, inflate adds the layout to cardView and returns cardView itself,
        // so every findViewById below searches the whole card.
        View collapsedIcon = layoutInflater.inflate(2131492929, cardView, true);

        View tempPanel = collapsedIcon.findViewById(2131297317);
        // Each row panel lookup is checked against null, so a layout without one of these ids
        // fails here rather than later.
        Intrinsics.checkNotNullExpressionValue(tempPanel, "findViewById(...)");
        MainActivity activity = this.activity;

        this.itemTemp = new WizardItem(activity, tempPanel);

        View precPanel = collapsedIcon.findViewById(2131297316);
        Intrinsics.checkNotNullExpressionValue(precPanel, "findViewById(...)");
        this.itemPrec = new WizardItem(activity, precPanel);

        View windPanel = collapsedIcon.findViewById(2131297319);
        Intrinsics.checkNotNullExpressionValue(windPanel, "findViewById(...)");
        this.itemWind = new WizardItem(activity, windPanel);

        View timePanel = collapsedIcon.findViewById(2131297318);
        Intrinsics.checkNotNullExpressionValue(timePanel, "findViewById(...)");
        this.itemTime = new WizardItem(activity, timePanel);

        View notiPanel = collapsedIcon.findViewById(2131297315);
        Intrinsics.checkNotNullExpressionValue(notiPanel, "findViewById(...)");
        this.itemNoti = new WizardItem(activity, notiPanel);
        // The button and background lookups have no such check; a missing view leaves its field
        // null, and the failure only shows when the listener setup below or updateToggleStates
        // reads it.
        this.btnEnglish = (OptimizedTextView) collapsedIcon.findViewById(2131297311);
        this.btnMetric = (OptimizedTextView) collapsedIcon.findViewById(2131297312);
        this.bgEnglish = collapsedIcon.findViewById(2131297309);
        this.bgMetric = collapsedIcon.findViewById(2131297310);

        // The rows were just assigned, so these checks pass here; the locals temp, prec and wind
        // are reused when options are attached further down.
        WizardItem temp = this.itemTemp;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTemp");
            throw null;
        }
        temp.setIconAndTitle(2131231458, 2131886843);

        WizardItem prec = this.itemPrec;
        if (prec == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemPrec");
            throw null;
        }
        prec.setIconAndTitle(2131231457, 2131886839);

        WizardItem wind = this.itemWind;
        if (wind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemWind");
            throw null;
        }
        wind.setIconAndTitle(2131231460, 2131886842);

        WizardItem time = this.itemTime;
        if (time == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTime");
            throw null;
        }
        time.setIconAndTitle(2131231459, 2131886847);

        WizardItem noti = this.itemNoti;
        if (noti == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemNoti");
            throw null;
        }
        noti.setIconAndTitle(2131231456, 2131886900);


        View mainContent = this.btnEnglish;
        if (mainContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnEnglish");
            throw null;
        }
        // Both shortcut buttons and the last view looked up share one listener class, told apart
        // only by the index 0, 1 or 2 passed along with this card.
        ItemToggleClickListener onClickListener = new ItemToggleClickListener(this, 0);
        mainContent.setOnClickListener(onClickListener);
        View progressBar = this.btnMetric;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnMetric");
            throw null;
        }
        ItemToggleClickListener onClickListener2 = new ItemToggleClickListener(this, 1);
        progressBar.setOnClickListener(onClickListener2);

        // The unit rows list the metric unit as their first label (C, mm, km) and the other unit
        // second (F, inch, mph).
        temp.setOptions("C", "F", new IndexedCallback(9, this));
        prec.setOptions("mm", "inch", new DispatchHelper(12, this));
        wind.setOptions("km", "mph", new IndexedHandler(15, this));


        // The second time label names the format the device is not using: on a 24-hour device the
        // options are Auto and 12h, otherwise Auto and 24H, and x0_2 receives the same flag.
        boolean is24HourFormat = DateFormat.is24HourFormat(activity);
        time.setOptions("Auto", is24HourFormat ? "12h" : "24H", new x0_2(6, is24HourFormat));
        noti = this.itemNoti;
        if (noti == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemNoti");
            throw null;
        }
        noti.setOptions("ON", "OFF", new NotificationSwitch(this));

        // This lookup is not null-checked, so a layout without this id makes setOnClickListener
        // throw a NullPointerException.
        View titleText= collapsedIcon.findViewById(2131297313);
        titleText.setOnClickListener(new ItemToggleClickListener(this, 2));
    }
}
