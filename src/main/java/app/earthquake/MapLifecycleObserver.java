/*
 * Ties an embedded map view to a LifecycleOwner. Each callback forwards to the container's mapView
 * after casting by kind: 0 for EarthquakeMapView, anything else for OptimizedLocationMapView.
 * onCreate also registers a component-callbacks object from the view with the hosting activity,
 * and onDestroy unregisters the same object, so registration lasts between those two events.
 * Registration and unregistration both depend on the view's context being a BackPressActivity.
 * With any other context, the map calls still run.
 */
package app.earthquake;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.activity.BackPressActivity;
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

public final class MapLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final FrameLayout container;

    public MapLifecycleObserver(FrameLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        BackPressActivity activity;
        Context context;
        // kind picks the container's concrete type. A kind that does not match the container fails
        // at the cast.
        switch (this.kind) {
            case 0: {
                EarthquakeMapView view = (EarthquakeMapView)this.container;
                // The map view is created before its callbacks are registered, so a callback
                // arriving right after registration finds an already created map.
                view.mapView.onCreate();
                context = view.getContext();
                // Only a BackPressActivity context gets the callbacks. Any other context,
                // including a wrapper around an activity, leaves activity null and skips
                // registration.
                if (context instanceof BackPressActivity) {
                    activity = (BackPressActivity)context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    activity.registerComponentCallbacks(view.mapListener);
                }

                return;
            }
            default: {
                OptimizedLocationMapView view = (OptimizedLocationMapView)this.container;
                view.mapView.onCreate();
                context = view.getContext();
                if (context instanceof BackPressActivity) {
                    activity = (BackPressActivity)context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    // This container registers its lifecycleObserver field, where the kind 0
                    // branch registers mapListener.
                    activity.registerComponentCallbacks(view.lifecycleObserver);
                }
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BackPressActivity activity;
        Context context;
        switch (this.kind) {
            case 0: {
                EarthquakeMapView view = (EarthquakeMapView)this.container;
                // The map is destroyed first. The same context test as onCreate then decides
                // whether to unregister, so it matches the registration onCreate made.
                view.mapView.onDestroy();
                context = view.getContext();
                if (context instanceof BackPressActivity) {
                    activity = (BackPressActivity)context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    // Unregisters the exact object onCreate registered, so the activity no longer
                    // holds it after destroy.
                    activity.unregisterComponentCallbacks(view.mapListener);
                }

                return;
            }
            default: {
                OptimizedLocationMapView view = (OptimizedLocationMapView)this.container;
                view.mapView.onDestroy();
                context = view.getContext();
                if (context instanceof BackPressActivity) {
                    activity = (BackPressActivity)context;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    activity.unregisterComponentCallbacks(view.lifecycleObserver);
                }
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                ((EarthquakeMapView)this.container).mapView.onPause();
                return;
            default:
                ((OptimizedLocationMapView)this.container).mapView.onPause();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.kind) {
            case 0: {
                ((EarthquakeMapView)this.container).mapView.onResume();
                return;
            }
            default: {
                ((OptimizedLocationMapView)this.container).mapView.onResume();
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Start, resume, pause and stop only forward to the map view's method of the same name.
        // The map view receives them in the order the owner delivers them.
        switch (this.kind) {
            case 0: {
                ((EarthquakeMapView)this.container).mapView.onStart();
                return;
            }
            default: {
                ((OptimizedLocationMapView)this.container).mapView.onStart();
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                ((EarthquakeMapView)this.container).mapView.onStop();
                return;
            default:
                ((OptimizedLocationMapView)this.container).mapView.onStop();
        }
    }
}
