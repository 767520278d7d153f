// Firebase measurement's event parcel (name, params, origin, time), under the name the decompiled files use.
package app.core;

public class WeatherDetailHolder {
    public final String name;
    public final PanelState params;
    public final String origin;
    public final long timestamp;

    public WeatherDetailHolder(String name, PanelState params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
