/*
 * Sets a background bitmap on imageView, chosen from the weather code in weatherInfo.minTemp and
 * the isDaytime flag. The code is first mapped to an icon name, and that name is the key looked up
 * in the background/background JSON read through WidgetAssets: top-level keys give the day file
 * and a nested night object gives the night file. The chosen file under background/ is decoded and
 * set, and on success its byte count is added to sizeCounter[0]. ForegroundLoader runs the same
 * steps against the foreground folder.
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

public final class DayBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetItem widgetProvider;
    public final HourlyForecast weatherInfo;
    public final boolean isDaytime;
    public final ImageView imageView;
    /**
     * One-element accumulator shared across loaders; null is allowed, and then the size simply
     * goes uncounted.
     */
    public final long[] sizeCounter;

    public DayBackgroundLoader(WidgetItem widgetProvider, HourlyForecast weatherInfo, boolean isDaytime, ImageView imageView, long[] sizeCounter, Continuation continuation) {
        super(2, continuation);
        this.widgetProvider = widgetProvider;
        this.weatherInfo = weatherInfo;
        this.isDaytime = isDaytime;
        this.imageView = imageView;
        this.sizeCounter = sizeCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DayBackgroundLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DayBackgroundLoader(this.widgetProvider, this.weatherInfo, this.isDaytime, this.imageView, this.sizeCounter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m4.c_2.r(obj);
        String iconName = "ic_weather_code_";
        // Same code-to-name table as the other loaders: 4 or 6 gives
        // ic_weather_code_04_partly_cloudy_night, and anything outside 1–19 gives 00_unknown,
        // which then serves as the JSON key below.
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
        // The JSON maps icon names to file names; when readJson yields null, both lookups are
        // skipped and nothing is drawn.
        JSONObject background = WidgetAssets.readJson(provider, "background/background");
        String dayFileName = null;
        if (background != null) {
            try {
                // org.json getString throws JSONException for an absent key, so a code with no
                // entry leaves dayFileName null instead of ending the coroutine with an error.
                dayFileName = background.getString(iconName);
            } catch (JSONException unused) {
            }
        }
        String nightFileName = null;
        if (background != null) {
            try {
                // getJSONObject throws when night is absent or not an object, and the catch leaves
                // nightFileName null in that case.
                JSONObject night = background.getJSONObject("night");
                if (night != null) {
                    nightFileName = night.getString(iconName);
                }
            } catch (JSONException unused2) {
            }
        }
        // with the flag set the day file is used; otherwise the night file, falling back to the day file
        String fileName = this.isDaytime ? dayFileName : nightFileName;
        // With the flag set and no day entry, fileName stays null even if a night entry exists, so
        // the night file is read only when isDaytime is false.
        if (fileName == null) {
            if (dayFileName != null) {
                fileName = dayFileName;
            }
        }
        String assetPath = null;
        if (fileName != null) {
            assetPath = "background/" + fileName;
        }
        // When no file name is found or readBitmap returns null, setImageBitmap is not called, so
        // imageView keeps its previous picture and the counter is unchanged.
        if (assetPath != null) {
            Bitmap bitmap = WidgetAssets.readBitmap(provider, assetPath);
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
                long[] sizeCounter = this.sizeCounter;
                if (sizeCounter != null) {
                    // getByteCount is row bytes times height, e.g. a 200x100 ARGB_8888 bitmap adds
                    // 80000; because the array is shared, the total covers every loader given it.
                    sizeCounter[0] = sizeCounter[0] + bitmap.getByteCount();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
