// Firebase measurement's internal class under its shrunk name.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    /** The measurement service it wraps. */
    public app.core.MeasurementService z;
}
