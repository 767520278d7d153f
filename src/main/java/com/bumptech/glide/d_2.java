package com.bumptech.glide;

import android.app.ActivityThread;
import android.text.format.DateFormat;

import java.util.TimeZone;

import app.core.AppHelper;
import app.core2.ViewUtils;
import app.forecast.UnitSettings;
import com.google.android.gms.internal.measurement.y1_2;

/**
 * Formats values for display in the units that the settings choose. The raw values are metric:
 * degrees Celsius, km/h, millimetres, kilometres, metres and hPa. The flag adds the unit label.
 */
public final class d_2 {

    private d_2() {
    }

    private static UnitSettings units() {
        return (UnitSettings) y1_2.g();
    }

    /** An altitude in metres; the int is the defaults mask of the call, which keeps the label. */
    public static String e(AppHelper helper, double meters, int defaults) {
        int unit = units().getAltitudeUnit2();
        double value;
        String label;
        if (unit == 701) {
            value = meters;
            label = "m";
        } else if (unit == 702) {
            value = meters * 3.28084d;
            label = "ft";
        } else {
            AppHelper.throwUnitError(unit);
            throw null;
        }
        return ViewUtils.concat(AppHelper.formatValue(value, false), label);
    }

    /** The date of the moment in the city's zone, month or day first as set. */
    public static String f(AppHelper helper, long timeMillis, TimeZone timeZone) {
        return AppHelper.formatDate(timeMillis, timeZone, units().getDateFormat2());
    }

    /** A distance in kilometres. */
    public static String g(AppHelper helper, double km, boolean withUnit) {
        int unit = units().getDistanceUnit2();
        double value;
        String label;
        if (unit == 601) {
            value = km;
            label = "km";
        } else if (unit == 602) {
            value = km * 0.621371192237d;
            label = "mi";
        } else if (unit == 603) {
            value = km * 0.5399568d;
            label = "nl";
        } else {
            AppHelper.throwUnitError(unit);
            throw null;
        }
        String text = AppHelper.formatValue(value, true);
        return withUnit ? ViewUtils.concat(text, label) : text;
    }

    /** A precipitation amount in millimetres. */
    public static String h(AppHelper helper, double mm, boolean withUnit) {
        int unit = units().getPrecipitationFallUnit2();
        double value;
        String label;
        if (unit == 501) {
            value = mm;
            label = "mm";
        } else if (unit == 502) {
            value = mm * 0.0393701d;
            label = "inch";
        } else if (unit == 503) {
            value = mm * 0.1d;
            label = "cm";
        } else {
            AppHelper.throwUnitError(unit);
            throw null;
        }
        String text = AppHelper.formatValue(value, true);
        return withUnit ? ViewUtils.concat(text, label) : text;
    }

    /** A pressure in hPa. */
    public static String i(AppHelper helper, double hpa, boolean withUnit) {
        int unit = units().getPressureUnit2();
        String label;
        switch (unit) {
            case 801:
                label = "kPa";
                break;
            case 802:
                label = "hPa";
                break;
            case 803:
                label = "Bar";
                break;
            case 804:
                label = "mmHg";
                break;
            case 805:
                label = "inHg";
                break;
            case 806:
                label = "atm";
                break;
            default:
                AppHelper.throwUnitError(unit);
                throw null;
        }
        String text = AppHelper.formatValue(AppHelper.convertPressure(hpa, unit), true);
        return withUnit ? ViewUtils.concat(text, label) : text;
    }

    /** A speed in km/h. */
    public static String j(AppHelper helper, double kmh, boolean withUnit) {
        int unit = units().getSpeedUnit2();
        double value;
        String label;
        switch (unit) {
            case 401:
                value = kmh;
                label = "km/h";
                break;
            case 402:
                value = kmh / 3.6d;
                label = "m/s";
                break;
            case 403:
                value = kmh * 0.621371192237d;
                label = "mph";
                break;
            case 404:
                value = kmh * 0.5399568d;
                label = "kt";
                break;
            default:
                AppHelper.throwUnitError(unit);
                throw null;
        }
        String text = AppHelper.formatValue(value, true);
        return withUnit ? ViewUtils.concat(text, label) : text;
    }

    /** A day's high and low temperatures, "high° / low°". */
    public static String k(AppHelper helper, double high, double low) {
        int unit = units().getTempUnit2();
        return ViewUtils.concat3(AppHelper.formatTemperature(high, false, unit), " / ",
                AppHelper.formatTemperature(low, false, unit));
    }

    /** A temperature in degrees Celsius: with the flag the ℃ or ℉ sign, else a bare degree sign. */
    public static String l(AppHelper helper, double celsius, boolean withUnit) {
        return AppHelper.formatTemperature(celsius, withUnit, units().getTempUnit2());
    }

    /** The time of day in the city's zone: 24-hour or 12-hour as set, or as the system is set. */
    public static String m(AppHelper helper, long timeMillis, TimeZone timeZone) {
        int format = units().getTimeFormat2();
        boolean is24Hour;
        if (format == 0) {
            is24Hour = DateFormat.is24HourFormat(ActivityThread.currentApplication());
        } else {
            is24Hour = format != 102;
        }
        return AppHelper.formatTimestamp(timeMillis, timeZone, is24Hour ? "HH:mm" : "h:mm a");
    }

    /**
     * kotlin-reflect's listOfNonEmptyScopes, which the merged name also carries: the scopes of
     * the list that are neither null nor empty.
     */
    public static lists.CompactList w(java.util.List list) {
        lists.CompactList result = new lists.CompactList();
        for (Object scope : list) {
            if (scope != null && scope != scopes.EmptyScope.INSTANCE) {
                result.add(scope);
            }
        }
        return result;
    }
}
