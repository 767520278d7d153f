/*
 * Consumer that writes each received Location into reference.z and then calls finish on the sync
 * job. A non-Location value makes the cast throw.
 */
package app.location;

import android.location.Location;

import androidx.core.util.Consumer;

public final class LocationCallback implements Consumer {
  public final C6.w_2 reference;

  public final app.sync2.SyncJob callback;

  public LocationCallback(C6.w_2 reference, app.sync2.SyncJob callback) {
    this.reference = reference;
    this.callback = callback;
  }

  @Override
  public final void accept(Object value) {
    Location location = (Location) value;
    this.reference.z = location;
    this.callback.finish();
  }
}
