/*
 * Ties a result callback to a lifecycle. On ON_START it puts a PendingActivityResult under key in
 * registry.e and then delivers any result that arrived while no callback was registered: first a
 * parsed value from registry.f, then a raw ActivityResult kept in the bundle registry.g, converted
 * by contract.p. ON_STOP removes the entry from e, and ON_DESTROY passes key to registry.e(key).
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final b1.e_2 contract;
    public final String key;
    public final c.g_2 registry;

    public ActivityResultLifecycleObserver(c.g_2 registry, String key, ActivityResultCallback callback, b1.e_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String key = this.key;
        c.g_2 registry = this.registry;
        boolean started = equals;
        ActivityResultCallback callback = this.callback;
        // Both stores are checked on one start; if both hold a value the callback runs twice.
        if (started) {
            b1.e_2 contract = this.contract;
            registry.e.put(key, new PendingActivityResult(contract, callback));
            HashMap parsedResults = registry.f;
            if (parsedResults.containsKey(key)) {
                Object obj = parsedResults.get(key);
                // Removing the value before the call keeps it from being delivered again on a
                // later start.
                parsedResults.remove(key);
                callback.onActivityResult(obj);
            }
            Bundle bundle = registry.g;
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(key);
            if (activityResult != null) {
                // Removed from the bundle for the same reason before the callback runs.
                bundle.remove(key);
                // The callback receives what contract.p returns for the stored code and Intent.
                callback.onActivityResult(contract.p(activityResult.resultCode, activityResult.data));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.e.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.e(key);
        }
    }

}
