// androidx.core LocationManagerCompat's one-shot location listener, under the name the decompiled files use: d triggered, e the timeout, b its handler.
package K;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 implements LocationListener {
    private final LocationManager locationManager;
    private Function1<? super Location, Unit> consumer;
    public final Handler b = new Handler(Looper.getMainLooper());
    public boolean d;
    public Runnable e;

    public f_2(LocationManager locationManager, Function1<? super Location, Unit> consumer) {
        this.locationManager = locationManager;
        this.consumer = consumer;
    }

    // Ends the request without a result.
    public void cancel() {
        synchronized (this) {
            if (d) {
                return;
            }
            d = true;
        }
        cleanup();
    }

    @Override
    public void onLocationChanged(@androidx.annotation.Nullable Location location) {
        Function1<? super Location, Unit> target;
        synchronized (this) {
            if (d) {
                return;
            }
            d = true;
            target = consumer;
        }
        cleanup();
        if (target != null) {
            // This stub runs the consumer directly on the calling thread after cleanup, unlike
            // androidx, which hands it to the listener's executor.
            target.invoke(location);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        onLocationChanged((Location) null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    private void cleanup() {
        consumer = null;
        locationManager.removeUpdates(this);
        if (e != null) {
            b.removeCallbacks(e);
            e = null;
        }
    }
}
