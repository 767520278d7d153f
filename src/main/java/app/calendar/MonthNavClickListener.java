package app.calendar;

import android.view.View;

import com.fenvaro.lib_ui_astronomy.moon.view.select_time.MoonTimeSelectImplView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The moon time picker's year (kind 0) and month (kind 1) labels: a tap lists the years from
 * 1970 on or the twelve months to pick from.
 */
public final class MonthNavClickListener implements View.OnClickListener {
    /** The years the picker's months cover: 1970 to 2048. */
    public static final int YEARS = 79;

    public final MoonTimeSelectImplView view;
    public final int kind;

    public MonthNavClickListener(MoonTimeSelectImplView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        ArrayList<String> items = new ArrayList<>();
        if (kind == 0) {
            for (int i = 0; i < YEARS; i++) {
                items.add(String.valueOf(1970 + i));
            }
            view.showPopup(clicked, items, false);
        } else {
            SimpleDateFormat format = view.getDayHelper().monthNameFormat;
            Calendar calendar = Calendar.getInstance(format.getTimeZone());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            for (int month = 0; month < 12; month++) {
                calendar.set(Calendar.MONTH, month);
                items.add(format.format(calendar.getTime()));
            }
            view.showPopup(clicked, items, true);
        }
    }
}
