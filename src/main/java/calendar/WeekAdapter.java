/*
 * Shows the moon calendar's weekday header: one centered white TextView per day in days, naming
 * its dayOfWeek in the default locale's short form.
 */
package calendar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MoonDay;

import java.text.DateFormatSymbols;
import java.util.List;

/** The moon calendar's header row: the short names of the week days of one grid row. */
public final class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.DayNameHolder> {
    public final List<MoonDay> days;
    /**
     * Read once per adapter, indexed by Calendar's day constants, Sunday 1 to Saturday 7.
     */
    private final String[] names = DateFormatSymbols.getInstance().getShortWeekdays();

    public WeekAdapter(List<MoonDay> days) {
        this.days = days;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public DayNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Full width of its slot, with the height fitted to the text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        return new DayNameHolder(text);
    }

    @Override
    public void onBindViewHolder(DayNameHolder holder, int position) {
        // dayOfWeek 2 shows Monday's short name, such as Mon; 8 or more, or below 0, throws.
        holder.text.setText(names[days.get(position).dayOfWeek]);
    }

    public static final class DayNameHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public DayNameHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
