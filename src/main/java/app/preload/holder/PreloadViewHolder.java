/*
 * Holds one list item in one of two layouts, selected by viewType. The constructor takes a view
 * from the pool and looks up a text view plus a content view: an image view for type 1 and a
 * second text view otherwise. onBind fills them from the bound item. Type 0 reads a DailyForecast
 * and shows its formatted start time and day name. Any other type reads an HourlyForecast and
 * shows its time label and an image.
 */
package app.preload.holder;

import app.carousel.ItemHolder;
import app.carousel.ViewPool;
import app.core.AppHelper;
import app.forecast.DataStores;
import app.ui.util.ViewUtils;
import app.units.UnitSymbol;
import app.weather.cards.DailyForecast;
import app.weather.cards.HourlyForecast;

import android.view.View;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;

import fenvaro.weather.lib.ui.image_view.OptimizedImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import java.util.TimeZone;

public final class PreloadViewHolder extends ItemHolder {
   public final int viewType;
   public final OptimizedTextView textView;
   public final View contentView;

   public PreloadViewHolder(ViewPool pool, int viewType) {
      super(pool.acquire());
      this.viewType = viewType;
      // Only 1 gets the image layout, while onBind treats every value except 0 as hourly and casts
      // contentView to an image view. viewType must therefore be 0 or 1 for the two switches to
      // agree.
      switch (this.viewType) {
         case 1:
            this.textView = (OptimizedTextView)ViewUtils.requireViewById(this, 2131296731);
            this.contentView = (OptimizedImageView)ViewUtils.requireViewById(this, 2131296730);
            break;
         default:
            this.textView = (OptimizedTextView)ViewUtils.requireViewById(this, 2131296483);
            this.contentView = (OptimizedTextView)ViewUtils.requireViewById(this, 2131296485);
      }

   }

   private final void clearCache() {
   }

   private final void releaseViews() {
   }

   @Override
   public final void onBind() {
      switch (this.viewType) {
         case 0: {
            Object item = this.item;
            DailyForecast forecast = (DailyForecast)item;
            Object[] symbols = DataStores.delegatedProperties;
            AppHelper format = y1_2.d();
            // The start time is formatted in the forecast's own time zone, taken from its weather
            // settings, rather than the device's zone.
            TimeZone zone = forecast.weatherData.settings.timeZone;
            this.textView.setText(d_2.f(format, forecast.startTime, zone));
            item = this.item;
            ((OptimizedTextView)this.contentView).setText(((DailyForecast)item).getDayName());
            return;
         }
         default: {
            Object item = this.item;
            // The item is read again for the second view, so both views show the same bound
            // HourlyForecast. Its meanTemp is used as a drawable resource id.
            this.textView.setText(((HourlyForecast)item).getTimeLabel());
            item = this.item;
            ((OptimizedImageView)this.contentView).setImageResource(((HourlyForecast)item).meanTemp);
         }
      }
   }

   @Override
   public final void onUnbind() {
      switch (this.viewType) {
         case 0:
         default:
            return;
      }
   }
}
