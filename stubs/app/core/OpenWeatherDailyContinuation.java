// Firebase measurement's DMA consent settings (ad user data), stored as a string, under the name the decompiled files use.
package app.core;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class OpenWeatherDailyContinuation {
    public final Map<ConsentType, ConsentStatus> consents;
    public final int source;
    public final Boolean adPersonalization;
    public final String cpsDisplayString;
    public final String serialized;

    public OpenWeatherDailyContinuation(EnumMap<ConsentType, ConsentStatus> consents, int source, Boolean adPersonalization, String cpsDisplayString) {
        this.consents = new EnumMap<>(consents);
        this.source = source;
        this.adPersonalization = adPersonalization;
        this.cpsDisplayString = cpsDisplayString;
        ConsentStatus adUserData = this.consents.get(ConsentType.AD_USER_DATA);
        this.serialized = source + ":" + (adUserData == null ? ConsentStatus.UNINITIALIZED : adUserData).name();
    }

    public OpenWeatherDailyContinuation(Boolean adUserData, int source, Boolean adPersonalization, String cpsDisplayString) {
        this(mapOf(adUserData == null ? ConsentStatus.UNINITIALIZED : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED),
                source, adPersonalization, cpsDisplayString);
    }

    private static EnumMap<ConsentType, ConsentStatus> mapOf(ConsentStatus adUserData) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, adUserData);
        return map;
    }

    /** Reads the stored form "source:STATUS"; a missing or bad value is empty consent at source 100. */
    public static OpenWeatherDailyContinuation parse(String value) {
        if (value != null) {
            int colon = value.indexOf(':');
            if (colon > 0) {
                try {
                    int source = Integer.parseInt(value.substring(0, colon));
                    return new OpenWeatherDailyContinuation(mapOf(ConsentStatus.valueOf(value.substring(colon + 1))), source, null, null);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        return new OpenWeatherDailyContinuation(mapOf(ConsentStatus.UNINITIALIZED), 100, null, null);
    }

    /** Reads ad_user_data ("granted"/"denied") from a launch bundle. */
    public static OpenWeatherDailyContinuation fromBundle(int source, Bundle bundle) {
        String value = bundle.getString(ConsentType.AD_USER_DATA.key);
        ConsentStatus status = "granted".equals(value) ? ConsentStatus.GRANTED
                : "denied".equals(value) ? ConsentStatus.DENIED : ConsentStatus.UNINITIALIZED;
        return new OpenWeatherDailyContinuation(mapOf(status), source, null, null);
    }

    @Override
    public String toString() {
        return serialized;
    }
}
