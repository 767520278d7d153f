/*
 * Saved state for LocationUtils.checkFineLocationPermission, with the activity kept across
 * suspension. p stores the resumed value, sets the sign bit of label and calls back in with null
 * and false.
 */
package app.location;

import androidx.fragment.app.FragmentActivity;

public final class LocationSearchContinuation extends v6.c_2 {
  public FragmentActivity activity;
  public Object result;
  public int label;

  public LocationSearchContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object p(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return LocationUtils.checkFineLocationPermission(null, false, this);
  }
}
