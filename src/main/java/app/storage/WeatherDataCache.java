/*
 * Keeps one city's weather data in a JSON file under the app cache directory, with a sibling
 * .new.json file next to it. The base path is built from the cache directory, a
 * WeatherDataDownload folder, the city key, the data type and the file name. Refresh, download and
 * entry fetch each run a helper function through w_2.t with a8.d_2.B, passing this cache. A stored
 * value counts as valid only while its timestamp lies within validDuration and on the current
 * calendar day.
 */
package app.storage;

import app.core2.ViewUtils;

import app.forecast.DataStores;

import com.google.gson.reflect.TypeToken;


import T7.E_2;
import T7.w_2;

import java.io.File;
import java.util.Calendar;

public abstract class WeatherDataCache extends CachedDataSource {
    public final File cacheFile;
    public final String cacheName;
    public final File tempFile;
    public long timestamp;
    public final long validDuration;
    public Object value;

    public WeatherDataCache(long validDuration, String cityKey, String dataType, String fileName) {
        this.validDuration = validDuration;
        String absolutePath = DataStores.getModuleContext().getCacheDir().getAbsolutePath();
        this.cacheName = ViewUtils.concat3(new StringBuilder().append(absolutePath).append("/WeatherDataDownload/city-").append(cityKey).append("/").append(dataType), "/", fileName);
        this.cacheFile = new File(ViewUtils.concat(this.cacheName, ".json"));
        this.tempFile = new File(ViewUtils.concat(this.cacheName, ".new.json"));
    }

    public static final Object downloadTo(WeatherDataCache weatherDataCache, File file, kotlin.coroutines.Continuation continuation) {
        weatherDataCache.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
        return w_2.t(a8.d_2.B, (scope, cont) -> FileLoaderKt.FileLoader(weatherDataCache, file, (kotlin.coroutines.Continuation) cont), continuation);
    }

    public static final Object fetchEntry(WeatherDataCache weatherDataCache, int i, kotlin.coroutines.Continuation continuation) {
        weatherDataCache.getClass();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
        return w_2.t(a8.d_2.B, (scope, cont) -> BackupRotatorKt.BackupRotator(weatherDataCache, i, (kotlin.coroutines.Continuation) cont), continuation);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isValid() {
        return isWithinSameDay(this.timestamp);
    }

    @Override
    public final Object refresh(boolean force, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = E_2.a;
        return w_2.t(a8.d_2.B, (scope, cont) -> LockedFileSyncKt.LockedFileSync(this, force, (kotlin.coroutines.Continuation) cont), continuation);
    }

    /**
     * Timestamps in the future or older than validDuration are rejected first. Then the day of
     * year is compared in the default time zone. With a six-hour duration, data saved at 23:00 and
     * checked at 01:00 is within range but on a different day, so it is invalid.
     */
    public final boolean isWithinSameDay(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < time || currentTimeMillis > this.validDuration + time) {
            return false;
        }
        // 6 = Calendar.DAY_OF_YEAR
        Calendar instance = Calendar.getInstance();
        int i = instance.get(6);
        instance.setTimeInMillis(time);
        return instance.get(6) == i;
    }

    public abstract TypeToken getSource();

    public abstract Object storeValue(long time, Object data);
}
