// Firebase measurement's initialization parameters with their start time, under the name the decompiled files use.
package app.core;

import com.google.android.gms.internal.measurement.U_2;

public class LaunchParams {
    public final U_2 parameters;
    public final long timestamp;

    public LaunchParams(U_2 parameters, long timestamp) {
        this.parameters = parameters;
        this.timestamp = timestamp;
    }
}
