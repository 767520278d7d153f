package app.location;

import android.location.Address;

/**
 * Five display strings for one address; each is stored as given, null included.
 */
public final class AddressInfo {
  public final String name;
  public final String street;
  public final String city;
  public final String region;
  public final String postalCode;

  public AddressInfo(Address address, String name, String street, String city, String region, String postalCode) {
    this.name = name;
    this.street = street;
    this.city = city;
    this.region = region;
    this.postalCode = postalCode;
  }
}
