/*
 * Final latitude and longitude pair together with the list of addresses found for it.
 */
package app.location;

import java.util.List;

public final class Coordinates {
  public final double latitude;
  public final double longitude;
  public final List addresses;

  public Coordinates(double latitude, double longitude, List addresses) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.addresses = addresses;
  }
}
