/*
 * Base for the tiles that extend it. It stores a raw value together with an integer level code,
 * and that code alone decides both how getValueText formats the value and which thresholds
 * getLevel uses to bucket it. Formatting goes through AppHelper and the d_2 helpers using the
 * instance from y1_2.d(), and temperature conversion reads its unit from the UnitSettings returned
 * by y1_2.g(). Subclasses add an icon, a title and a style, and reuse these methods.
 */
package app.weather.cards;

import app.core.AppHelper;
import app.core2.ViewUtils;
import app.forecast.DataStores;
import app.forecast.UnitSettings;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;
import I6.x_2;
import R7.n_2;

public abstract class MetricTile {
   /**
    * Fixed at construction; it selects a branch in getValueText and getLevel, and a code with no
    * branch of its own falls to the default one.
    */
   public final int level;
   public final double rawValue;

   public MetricTile(double value, int level) {
      this.level = level;
      this.rawValue = value;
   }

   public double getConvertedValue() {
      x_2[] properties = DataStores.properties;
      AppHelper helper = y1_2.d();
      int tempUnit = ((UnitSettings)y1_2.g()).getTempUnit2();
      // Calling getClass makes a null helper fail here with a NullPointerException, even though
      // convertTemperature is static.
      helper.getClass();
      return AppHelper.convertTemperature(this.rawValue, tempUnit);
   }

   /**
    * Uses the same d_2.l helper as the default getValueText branch, but passes false instead of
    * true.
    */
   public String getFormattedValue() {
      x_2[] properties = DataStores.properties;
      return d_2.l(y1_2.d(), this.rawValue, false);
   }

   public int getLevel() {
      // Codes 10 and 11 have their own thresholds; every other code uses the default scale from 0
      // to 5.
      switch(this.level) {
      case 10:
         // The cut points are float literals widened to double, so they differ slightly from their
         // decimals: (double)0.1F is about 0.10000000149, so an input of exactly 0.1 still gives
         // level 1.
         if (this.rawValue < (double)0.1F) {
            return 1;
         } else if (this.rawValue < (double)0.2F) {
            return 2;
         } else if (this.rawValue < (double)0.3F) {
            return 3;
         } else if (this.rawValue < (double)0.4F) {
            return 4;
         } else if (!(this.rawValue < (double)0.5F)) {
            if (this.rawValue < (double)0.6F) {
               return 6;
            } else if (this.rawValue < (double)0.7F) {
               return 7;
            } else {
               return this.rawValue < (double)0.8F ? 8 : 9;
            }
         } else {
            return 5;
         }
      case 11:
         // These bounds are inclusive, so 2.0 gives 1 and 7.5 gives 4.
         if (this.rawValue <= 2.0D) {
            return 1;
         } else if (this.rawValue <= 5.0D) {
            return 2;
         } else if (this.rawValue <= 7.0D) {
            return 3;
         } else {
            return this.rawValue <= 10.0D ? 4 : 5;
         }
      default:
         // On the default scale 15.0 gives 3, and anything at or above 40, or NaN, gives 5.
         if (this.rawValue < (double)1.0F) {
            return 0;
         } else if (this.rawValue < (double)4.0F) {
            return 1;
         } else if (this.rawValue < (double)10.0F) {
            return 2;
         } else if (this.rawValue < (double)20.0F) {
            return 3;
         } else {
            return this.rawValue < (double)40.0F ? 4 : 5;
         }
      }
   }

   /**
    * The min, peak, raw, scaled and plain value getters all return rawValue unchanged.
    */
   public double getMinValue() {
      return this.rawValue;
   }

   public double getPeakValue() {
      return this.rawValue;
   }

   public double getRawValue() {
      return this.rawValue;
   }

   public double getScaledValue() {
      return this.rawValue;
   }

   public double getValue() {
      return this.rawValue;
   }

   public String getValueText() {
      double value = this.rawValue;
      // Codes 0, 1, 5 and 6 use AppHelper.formatValue with false, adding "°" for 0 and "%" for 6,
      // while 3, 7, 8 and the default go through d_2 helpers with true.
      switch(this.level) {
      case 0:
         // The DataStores read makes sure that class is initialized before y1_2.d(), and getClass
         // makes a null helper fail right away.
         x_2[] properties = DataStores.properties;
         y1_2.d().getClass();
         return ViewUtils.concat(AppHelper.formatValue(value, false), "°");
      case 1:
         properties = DataStores.properties;
         y1_2.d().getClass();
         return AppHelper.formatValue(value, false);
      case 2:
         properties = DataStores.properties;
         AppHelper helper = y1_2.d();
         int tempUnit = ((UnitSettings)y1_2.g()).getTempUnit2();
         helper.getClass();
         // Unit 301 keeps the value and 302 scales it by 1.8 with no offset, so 2.5 becomes 4.5
         // before "℉/d" is added.
         if (tempUnit != 301) {
            if (tempUnit != 302) {
               // For any other unit, throwUnitError is called, and if it returns, throw null
               // raises a NullPointerException, so this branch never returns a string.
               AppHelper.throwUnitError(tempUnit);
               throw null;
            }

            value *= 1.8D;
         }

         String formatted = AppHelper.formatValue(value, true);
         String suffix;
         // The unit is tested again to pick the suffix that matches the scaling above.
         if (tempUnit != 301) {
            if (tempUnit != 302) {
               AppHelper.throwUnitError(tempUnit);
               throw null;
            }

            suffix = "℉/d";
         } else {
            suffix = "℃/d";
         }

         return ViewUtils.concat(formatted, suffix);
      case 3:
         properties = DataStores.properties;
         return d_2.g(y1_2.d(), value, true);
      case 4:
         properties = DataStores.properties;
         y1_2.d().getClass();
         // value is in hours; split into whole hours and minutes
         int hours = (int)value;
         // Both casts truncate toward zero, so 1.75 gives hours 1 and minutes 45, and -1.5 gives
         // hours -1 and minutes -30.
         int minutes = (int)((value - (double)hours) * (double)60);
         // A zero part is left out; when both parts are zero, text stays empty and goes to n_2.Z,
         // which decides between "0" and text.
         String text = "";
         if (hours != 0) {
            text = ViewUtils.concat(hours, "h");
         }

         if (minutes != 0) {
            text = text + minutes + "min";
         }

         return n_2.Z(text) ? "0" : text;
      case 5:
         properties = DataStores.properties;
         y1_2.d().getClass();
         return AppHelper.formatValue(value, false);
      case 6:
         properties = DataStores.properties;
         y1_2.d().getClass();
         return ViewUtils.concat(AppHelper.formatValue(value, false), "%");
      case 7:
         properties = DataStores.properties;
         return d_2.h(y1_2.d(), value, true);
      case 8:
         properties = DataStores.properties;
         return d_2.j(y1_2.d(), value, true);
      default:
         properties = DataStores.properties;
         return d_2.l(y1_2.d(), value, true);
      }
   }
}
