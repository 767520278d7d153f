// material's MaterialCalendar day/year selector under the name the decompiled files use: v0 the selector shown (1 days, 2 years), W switches it.
package com.google.android.material.datepicker;

public final class j {
    public final MaterialCalendar<?> calendar;
    public int v0 = 1;

    public j(MaterialCalendar<?> calendar) {
        this.calendar = calendar;
    }

    public void W(int selector) {
        v0 = selector;
        calendar.setSelector(selector == 2 ? MaterialCalendar.CalendarSelector.YEAR : MaterialCalendar.CalendarSelector.DAY);
    }
}
