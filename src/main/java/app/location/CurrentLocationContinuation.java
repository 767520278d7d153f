/*
 * Saved state for LocationUtils.requestCurrentLocation across suspensions, holding the collector,
 * cancellation signal and location holder. p stores the resumed value, sets the sign bit of label
 * and re-enters with null arguments.
 */
package app.location;

import T7.j0_2;

import android.os.CancellationSignal;

public final class CurrentLocationContinuation extends v6.c_2 {
  public j0_2 collector;
  public CancellationSignal cancellationSignal;
  public C6.w_2 locationRef;
  public Object result;
  public int label;

  public CurrentLocationContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object p(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return LocationUtils.requestCurrentLocation(null, null, this);
  }
}
