package app.calendar;

import android.view.View;
import android.widget.AdapterView;

import app.popup.PopupMenuHelper;

import com.fenvaro.lib_ui_astronomy.moon.view.select_time.MoonTimeSelectImplView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A pick in the moon time picker's month or year list: the picker moves to that month of the
 * year shown, or to the month shown in that year.
 */
public final class MonthPopupListener implements AdapterView.OnItemClickListener {
    public final PopupMenuHelper popup;
    public final MoonTimeSelectImplView view;
    public final ArrayList<String> items;
    public final boolean isMonth;

    public MonthPopupListener(PopupMenuHelper popup, MoonTimeSelectImplView view, ArrayList<String> items,
                              boolean isMonth) {
        this.popup = popup;
        this.view = view;
        this.items = items;
        this.isMonth = isMonth;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        popup.dismiss();
        Calendar calendar = Calendar.getInstance(view.getMonthFormat().getTimeZone());
        calendar.setTimeInMillis(view.getSelectedMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (isMonth) {
            calendar.set(Calendar.MONTH, position);
        } else {
            // The year list starts at 1970, as the picker's months do.
            calendar.set(Calendar.YEAR, 1970 + position);
        }
        long time = calendar.getTimeInMillis();
        view.updateDate(time);
        view.mBinding.monthPager.setCurrentItem(view.findMonthIndex(time), false);
    }
}
