/*
 * Saved state for LocationUtils.reverseGeocode, keeping a Location across resumes. p records the
 * result, sets the sign bit of label and re-enters reverseGeocode.
 */
package app.location;

import android.location.Location;

public final class LastLocationContinuation extends v6.c_2 {
  public Location location;
  public Object result;
  public int label;

  public LastLocationContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object p(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return LocationUtils.reverseGeocode(null, null, this);
  }
}
