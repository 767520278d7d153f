// Firebase measurement's service-side holder of the measurement core (the binder's owner), under the name the decompiled files use.
package app.core;

public class MeasurementHolder {
    public final MeasurementCore core;

    public MeasurementHolder(MeasurementCore core) {
        this.core = core;
    }
}
