// Firebase measurement's internal class under its shrunk name.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
