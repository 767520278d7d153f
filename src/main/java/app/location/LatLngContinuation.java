/*
 * Saved state for moveCameraTo on the stored AccuSearchContinuation, keeping latLng across
 * suspension. p records the resumed value, sets the top bit of label and calls
 * fetcher.moveCameraTo again.
 */
package app.location;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngContinuation extends v6.c_2 {
  public Object result;
  public LatLng latLng;
  public int label;
  public final app.moon.AccuSearchContinuation fetcher;

  public LatLngContinuation(app.moon.AccuSearchContinuation fetcher, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.fetcher = fetcher;
  }

  @Override
  public final Object p(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.fetcher.moveCameraTo(null, this);
  }
}
