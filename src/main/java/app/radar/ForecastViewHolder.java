/*
 * Row holder for two layouts, chosen by constructor. Kind 0 shows a PlaceItem: an image loaded
 * with Glide, a label, and a selection marker. Kind 1 shows an HourlyForecast: an animated icon
 * and several text lines. The same fields hold different view types for each kind, so every cast
 * in onBind must match the constructor that filled them. onBind expects item to be set and fails
 * its null checks otherwise.
 */
package app.radar;

import app.activity.BackPressActivity;
import app.carousel.ItemHolder;
import app.carousel.ViewPool;
import app.arrays.Intrinsics;
import app.weather.ui2.ClickAction;
import app.weather.cards.HourlyForecast;
import app.sync.ThemeActionFunction;
import app.ui.util.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import fenvaro.weather.lib.ui.image_view.OptimizedImageView;
import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import java.util.Calendar;
import java.util.Date;

public final class ForecastViewHolder extends ItemHolder {

    /**
     * 0 for the layer row, 1 for the hourly card. Fixed by the constructor.
     */
    public final int kind;
    /**
     * Kind 0: the ForecastCardView whose selectedIndex marks the chosen row. Kind 1: a text view
     * that shows the date label.
     */
    public final Object owner;
    /**
     * Kind 0: the hosting activity, used for image loading and the finishing check. Kind 1: the
     * animated icon view.
     */
    public final KeyEvent.Callback callback;
    public final OptimizedTextView titleView;
    public final View iconView;
    public final View subtitleView;

    public ForecastViewHolder(ForecastCardView card, BackPressActivity activity, ViewPool preloader,
                              ThemeActionFunction clickAction) {
        super(preloader.acquire());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        this.owner = card;
        View root = this.itemView;
        this.callback = activity;
        this.iconView = (OptimizedImageView) ViewUtils.requireViewById(this, 2131297302);
        this.titleView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131297303);
        this.subtitleView = (OptimizedImageView) ViewUtils.requireViewById(this, 2131297301);
        root.setOnClickListener(new ClickAction(clickAction, 2, this));
    }

    public ForecastViewHolder(ViewPool preloader, int cardColor) {
        super(preloader.acquire());
        this.kind = 1;
        Intrinsics.checkNotNullParameter(preloader, "preloader");
        // Fills the reused fields with this layout's views. The card background color is applied
        // once here, not on each bind.
        this.callback = (OptimizedLottieImageView) ViewUtils.requireViewById(this, 2131296717);
        this.titleView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296720);
        this.iconView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296719);
        this.subtitleView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296721);
        this.owner = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296718);
        ((CardView) ViewUtils.requireViewById(this, 2131296716)).setCardBackgroundColor(cardColor);
    }

    private void reset() {
    }

    private void release() {
    }

    @Override
    public void onBind() {
        String label;
        int visibility;
        switch (this.kind) {
            // Sets the icon resource from meanTemp, then the value text, the summary, a subtitle
            // and the date label. Each read of item repeats the null check.
            case 1 -> {
                Object item = this.item;
                Intrinsics.checkNotNull(item);
                ((OptimizedLottieImageView) this.callback).setImageResource(((HourlyForecast) item).meanTemp);
                Object item1 = this.item;
                Intrinsics.checkNotNull(item1);
                String s = ((HourlyForecast) item1).icon.getValueText();
                this.titleView.setText(s);
                Object item2 = this.item;
                Intrinsics.checkNotNull(item2);
                String s1 = ((HourlyForecast) item2).summary;
                ((OptimizedTextView) this.iconView).setText(s1);
                Object item3 = this.item;
                Intrinsics.checkNotNull(item3);
                // The calendar uses the forecast location's time zone, so the year follows that
                // place's local date rather than the device's.
                Calendar calendar = Calendar.getInstance(((HourlyForecast) item3).weatherData.location.timeZone);
                Object item4 = this.item;
                Intrinsics.checkNotNull(item4);
                long startTime = ((HourlyForecast) item4).startTime;
                calendar.setTime(new Date(startTime));
                // Field 1 is Calendar.YEAR.
                int year = calendar.get(1);
                Object item5 = this.item;
                Intrinsics.checkNotNull(item5);
                String dateLabel = ((HourlyForecast) item5).getDateLabel();
                Object item6 = this.item;
                Intrinsics.checkNotNull(item6);
                String timeLabel = ((HourlyForecast) item6).getTimeLabel();
                // One space separates year and date and two spaces separate date and time, giving
                // "<year> <date>  <time>".
                String subtitle = year + " " + dateLabel + "  " + timeLabel;
                ((OptimizedTextView) this.subtitleView).setText(subtitle);
                Object item7 = this.item;
                Intrinsics.checkNotNull(item7);
                String dateLabel2 = ((HourlyForecast) item7).getDateLabel();
                ((OptimizedTextView) this.owner).setText(dateLabel2);
            }
            default -> {
                BackPressActivity activity = (BackPressActivity) this.callback;
                // When the activity is finishing, the whole bind is skipped, so a recycled row
                // keeps its previous image, label and marker.
                if (!activity.isFinishing()) {
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                    Object item8 = this.item;
                    Intrinsics.checkNotNull(item8);
                    label = ((PlaceItem) item8).imageUrl;
                    // Glide loads imageUrl asynchronously into the icon view, and the request is
                    // tied to the activity's lifecycle.
                    requestManager.asDrawable().load(label).into((OptimizedImageView) this.iconView);
                    Object item9 = this.item;
                    Intrinsics.checkNotNull(item9);
                    label = ((PlaceItem) item9).label;
                    this.titleView.setText(label);
                    Object item10 = this.item;
                    Intrinsics.checkNotNull(item10);
                    PlaceItem place = (PlaceItem) item10;
                    int selectedIndex = ((ForecastCardView) this.owner).selectedIndex;
                    // 0 is VISIBLE and 4 is INVISIBLE, which keeps the marker's space so labels
                    // stay aligned. Example: with selectedIndex 2, only the place with position 2
                    // shows the marker.
                    visibility = place.position == selectedIndex ? 0 : 4;
                    ((OptimizedImageView) this.subtitleView).setVisibility(visibility);
                }
            }
        }
    }

    @Override
    public void onUnbind() {
        // Neither kind has anything to release on unbind.
        switch (this.kind) {
            case 1 -> {
            }
            default -> {
            }
        }
    }
}
