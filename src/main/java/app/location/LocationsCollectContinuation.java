/*
 * Saved state for LocationUtils.getAllProviderLocations, holding the collected list, two j0_2
 * values and a Location array across suspensions. p stores the resumed value, sets the sign bit of
 * label and re-enters with a null argument.
 */
package app.location;

import T7.j0_2;

import android.location.Location;

import java.util.ArrayList;

public final class LocationsCollectContinuation extends v6.c_2 {
  public ArrayList collected;
  public j0_2 collector;
  public j0_2 producer;
  public Object result;
  public Location[] locations;
  public int label;

  public LocationsCollectContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object p(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return LocationUtils.getAllProviderLocations(null, this);
  }
}
