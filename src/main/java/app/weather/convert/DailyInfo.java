/*
 * Immutable value object for one day's weather, with equality, hashing and text built over all
 * four fields.
 */
package app.weather.convert;

import C6.j;

public final class DailyInfo {

    /**
     * 原始天气 id 码
     */
    public final int sourceWeatherCode;

    /**
     * 天气 id 码
     */
    public final int weatherCode;

    /**
     * 天气描述
     */
    public final String weatherDesc;

    /**
     * 天气对应图标资源 id
     */
    public final int weatherIconId;

    /**
     * Takes weatherIconId third and weatherDesc fourth, which differs from the order the fields
     * are declared in.
     */
    public DailyInfo(int sourceWeatherCode, int weatherCode, int weatherIconId, String weatherDesc) {
        this.sourceWeatherCode = sourceWeatherCode;
        this.weatherCode = weatherCode;
        this.weatherDesc = weatherDesc;
        this.weatherIconId = weatherIconId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyInfo)) return false;

        DailyInfo that = (DailyInfo) other;
        if (this.sourceWeatherCode != that.sourceWeatherCode) return false;
        if (this.weatherCode != that.weatherCode) return false;
        // weatherDesc is compared through j.a, while the three int fields are compared with ==.
        if (!j.a(this.weatherDesc, that.weatherDesc)) return false;

        return this.weatherIconId == that.weatherIconId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null weatherDesc
        // contributes 0. For (1, 2, null, 3): 1*31=31, then (31+2)*31=1023, then 1023*31=31713,
        // plus 3 gives 31716.
        int result = Integer.hashCode(this.sourceWeatherCode) * 31;
        result = (result + Integer.hashCode(this.weatherCode)) * 31;
        result = (java.util.Objects.hashCode(this.weatherDesc) + result) * 31;
        result = result + Integer.hashCode(this.weatherIconId);
        return result;
    }

    @Override
    public String toString() {
        // The label reads DailyInfoBean, not the class name.
        StringBuilder sb = new StringBuilder("DailyInfoBean(");
        sb.append("sourceWeatherCode=").append(this.sourceWeatherCode)
                .append(", weatherCode=").append(this.weatherCode)
                .append(", weatherDesc=").append(this.weatherDesc)
                .append(", weatherIconId=").append(this.weatherIconId)
                .append(")");
        return sb.toString();
    }
}
