/*
 * Holds the header row's title TextView, looked up once by R.id.title so that binding only has to
 * set its text.
 */
package app.sync;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenvaro.weather.app.weather_12.R;

public final class ThemeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public ThemeHeaderViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
    }
}
