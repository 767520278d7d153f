package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MoonCalendarItemBinding;

/** Holds one month page of the moon calendar. */
public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final MoonCalendarItemBinding binding;

    public MonthViewHolder(MoonCalendarItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
