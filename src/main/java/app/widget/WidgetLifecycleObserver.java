/*
 * Pairs a setup step in b with a teardown step in onDestroy for each kind. Kind 0 registers the
 * host's adapterObserver for the host's widget-created action and later unregisters it. Kind 1
 * adds a LocationPermissions for the activity to the shared config list and later removes the
 * config found for that activity. Any other kind runs a CallbackList's enter or destroy callbacks
 * with the owner.
 */
package app.widget;

import android.content.IntentFilter;
import android.os.Build;

import app.location.LocationPermissions;
import app.location.LocationUtils;
import callbacks.CallbackList;
import compat.PlatformCompat;
import functions.Transformer;

import fenvaro.weather.app.weather_12.MainActivity;

import java.util.ArrayList;

// Lifecycle observer shared by several owners; kind selects the handler.
public final class WidgetLifecycleObserver implements androidx.lifecycle.d_2 {

    public final int kind;
    public final Object target;

    public WidgetLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(androidx.lifecycle.LifecycleOwner owner) {
        switch (kind) {
            case 0:
                WidgetListView host = (WidgetListView) target;
                IntentFilter intentFilter = new IntentFilter();
                // The filter holds only the action that the pin request's callback broadcast
                // carries, so this registration delivers nothing else to adapterObserver.
                intentFilter.addAction(host.actionWidgetCreated);

                if (Build.VERSION.SDK_INT >= 33) {
                    PlatformCompat.registerReceiver(host.getContext(), host.adapterObserver, intentFilter);
                } else {
                    host.getContext().registerReceiver(host.adapterObserver, intentFilter);
                }

                return;
            case 1:
                LocationPermissions locationPermissions = new LocationPermissions((MainActivity) target);
                // Adding here and removing in onDestroy both lock the same list object.
                synchronized (LocationUtils.INSTANCE.getConfigs()) {
                    LocationUtils.INSTANCE.getConfigs().add(locationPermissions);
                }
                return;
            default:
                for (Transformer callback : (ArrayList<Transformer>) ((CallbackList) target).enterCallbacks) {
                    callback.transform(owner);
                }
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        switch (kind) {
            case 0:
                WidgetListView host = (WidgetListView) target;
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so this relies on b having run first for the same observer.
                host.getContext().unregisterReceiver(host.adapterObserver);
                return;
            case 1:
                synchronized (LocationUtils.INSTANCE.getConfigs()) {
                    LocationUtils.INSTANCE.getConfigs().remove(LocationUtils.INSTANCE.getConfig((MainActivity) target));
                }
                return;
            default:
                for (Transformer callback : (ArrayList<Transformer>) ((CallbackList) target).destroyCallbacks) {
                    callback.transform(owner);
                }
        }
    }
}
