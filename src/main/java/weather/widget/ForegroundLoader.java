/*
 * Sets a foreground-layer bitmap on imageView from the weather code in weatherInfo.minTemp and the
 * isDaytime flag. The code becomes an icon name, which is looked up as a key in the
 * foreground/foreground JSON read through WidgetAssets, directly for day and inside its night
 * object for night. The file found there is decoded from foreground/ and set on the view. On
 * success its byte count is added to sizeCounter[0], following the same steps as
 * DayBackgroundLoader does for the background folder.
 */
package weather.widget;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.assets.WidgetAssets;


import app.sync.WidgetItem;

import app.weather.cards.HourlyForecast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForegroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetItem widgetProvider;
    public final HourlyForecast weatherInfo;
    public final boolean isDaytime;
    public final ImageView imageView;
    /**
     * Single-slot total shared with the other loaders; may be null, in which case nothing is
     * added.
     */
    public final long[] sizeCounter;

    public ForegroundLoader(WidgetItem widgetProvider, HourlyForecast weatherInfo, boolean isDaytime, ImageView imageView, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.widgetProvider = widgetProvider;
        this.weatherInfo = weatherInfo;
        this.isDaytime = isDaytime;
        this.imageView = imageView;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForegroundLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForegroundLoader(this.widgetProvider, this.weatherInfo, this.isDaytime, this.imageView, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        String iconName = "ic_weather_code_";
        // e.g. 16 gives ic_weather_code_11_foggy and 14 gives 09_thundery_snowy, while any code
        // outside 1–19 becomes 00_unknown and is still looked up as a key.
        switch (((HourlyForecast) weatherInfo).minTemp) {
            case 1:
                iconName = iconName + "01_sunny_day";
                break;
            case 2:
                iconName = iconName + "02_sunny_night";
                break;
            case 3:
            case 5:
                iconName = iconName + "03_partly_cloudy_day";
                break;
            case 4:
            case 6:
                iconName = iconName + "04_partly_cloudy_night";
                break;
            case 7:
                iconName = iconName + "05_overcast";
                break;
            case 8:
            case 9:
            case 10:
                iconName = iconName + "06_rainy";
                break;
            case 11:
                iconName = iconName + "07_thundery_rainy";
                break;
            case 12:
            case 13:
                iconName = iconName + "08_snowy";
                break;
            case 14:
                iconName = iconName + "09_thundery_snowy";
                break;
            case 15:
                iconName = iconName + "10_haily";
                break;
            case 16:
                iconName = iconName + "11_foggy";
                break;
            case 17:
                iconName = iconName + "12_hot";
                break;
            case 18:
                iconName = iconName + "13_cold";
                break;
            case 19:
                iconName = iconName + "14_windy";
                break;
            default:
                iconName = iconName + "00_unknown";
                break;
        }
        WidgetItem provider = this.widgetProvider;
        // A null result from readJson skips both lookups, which leaves both file names null and
        // draws nothing.
        JSONObject foreground = WidgetAssets.readJson(provider, "foreground/foreground");
        String dayFileName = null;
        if (foreground != null) {
            try {
                // getString throws for an absent key, and the empty catch turns that into a null
                // day file rather than a failure.
                dayFileName = foreground.getString(iconName);
            } catch (JSONException unused) {
            }
        }
        String nightFileName = null;
        if (foreground != null) {
            try {
                // Any error reaching the night object or its key, including the object being
                // absent, leaves nightFileName null.
                JSONObject night = foreground.getJSONObject("night");
                if (night != null) {
                    nightFileName = night.getString(iconName);
                }
            } catch (JSONException unused2) {
            }
        }
        // with the flag set the day file is used; otherwise the night file, falling back to the day file
        String fileName = this.isDaytime ? dayFileName : nightFileName;
        // Trace: with isDaytime false and no night entry, the day file is used; with isDaytime
        // true and no day entry, nothing is drawn even if a night entry exists.
        if (fileName == null) {
            if (dayFileName != null) {
                fileName = dayFileName;
            }
        }
        String assetPath = null;
        if (fileName != null) {
            assetPath = "foreground/" + fileName;
        }
        // The view and the counter change only when a path was built and readBitmap returned a
        // bitmap; otherwise the previous image stays.
        if (assetPath != null) {
            Bitmap bitmap = WidgetAssets.readBitmap(provider, assetPath);
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
                long[] sizeCounter = this.sizeCounter;
                if (sizeCounter != null) {
                    // e.g. a 100x100 ARGB_8888 bitmap adds 40000 bytes to the shared total.
                    sizeCounter[0] = sizeCounter[0] + bitmap.getByteCount();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
