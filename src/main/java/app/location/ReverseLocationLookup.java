/*
 * Coroutine block that reverse-geocodes one Location with Geocoder and returns the raw Address
 * list, up to 30 entries. m copies the block onto a new completion, and j runs that copy's p with
 * p6.n_2.a.
 */
package app.location;

import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;

public final class ReverseLocationLookup extends v6.h_2 implements B6.c_2 {
  public final Geocoder geocoder;
  public final Location location;

  public ReverseLocationLookup(Geocoder geocoder, Location location, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.geocoder = geocoder;
    this.location = location;
  }

  @Override
  public final Object j(Object scope, Object completion) {
    return ((ReverseLocationLookup) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(p6.n_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation continuation) {
    return new ReverseLocationLookup(this.geocoder, this.location, continuation);
  }

  @Override
  public final Object p(Object value) {
    Location location = this.location;
    m4.c_2.r(value);
    try {
      // Returns the geocoder list unchanged, possibly empty or null. An IOException gives null
      // instead.
      return this.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 30);
    } catch (IOException e) {
      return null;
    }
  }
}
