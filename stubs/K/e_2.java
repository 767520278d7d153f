// androidx.core LocationManagerCompat's API 30 getCurrentLocation, under the name the decompiled files use.
package K;

import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {
    }

    public static void a(LocationManager locationManager, String provider, CancellationSignal cancellationSignal,
                         Executor executor, Function1<? super Location, Unit> consumer) {
        locationManager.getCurrentLocation(provider, cancellationSignal, executor, consumer::invoke);
    }
}
