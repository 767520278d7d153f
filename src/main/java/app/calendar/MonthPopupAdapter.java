/*
 * Shows a list of strings as black TextView rows, reusing a recycled row when it is a TextView.
 * Size and padding are read on each getView call, so changes to them apply to rows drawn
 * afterwards.
 */
package app.calendar;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** The moon time picker's list of months or years: one text row per item. */
public final class MonthPopupAdapter extends BaseAdapter {
    /** Text size of a row, in pixels. */
    public int itemHeight;
    /**
     * Vertical padding in pixels; the sides get twice as much, so 8 gives 16 left and right and 8
     * top and bottom.
     */
    public int itemPadding;
    public ArrayList<String> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        text.setTextColor(Color.BLACK);
        // At zero or below the size is left alone: a new view keeps its default size, and a reused
        // one keeps the size it had before.
        if (itemHeight > 0) {
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, itemHeight);
        }
        text.setPadding(itemPadding * 2, itemPadding, itemPadding * 2, itemPadding);
        text.setText(items.get(position));
        return text;
    }
}
