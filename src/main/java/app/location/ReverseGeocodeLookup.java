/*
 * Coroutine block that reverse-geocodes one LatLng with Geocoder and converts the hits into place
 * info. j builds a fresh instance bound to the completion through m and runs its p with p6.n_2.a.
 * p asks the geocoder for at most one address and maps each result with LocationUtils.toPlaceInfo.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import q6.l_2;
import C6.j;

public final class ReverseGeocodeLookup extends v6.h_2 implements B6.c_2 {
  public final Geocoder geocoder;
  public final LatLng latLng;

  public ReverseGeocodeLookup(Geocoder geocoder, LatLng latLng, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.geocoder = geocoder;
    this.latLng = latLng;
  }

  @Override
  public final Object j(Object scope, Object completion) {
    return ((ReverseGeocodeLookup) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).p(p6.n_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) {
    return new ReverseGeocodeLookup(this.geocoder, this.latLng, completion);
  }

  @Override
  public final Object p(Object value) {
    m4.c_2.r(value);
    try {
      List<Address> addresses = this.geocoder.getFromLocation(this.latLng.latitude, this.latLng.longitude, 1);
      // A null list from the geocoder gives null, and an empty list gives an empty result list.
      if (addresses != null) {
        ArrayList destination = new ArrayList(l_2.U(addresses));
        for (Address home : addresses) {
          j.b(home);
          destination.add(LocationUtils.toPlaceInfo(home));
        }
        return destination;
      }
      return null;
    } catch (IOException e) {
      return null;
    }
  }
}
