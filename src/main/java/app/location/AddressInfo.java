/*
 * Holder with final fields for a resolved place: the source Address plus its name, city, region,
 * country and country code, none of them checked for null.
 */
package app.location;

import android.location.Address;

public final class AddressInfo {
  public final Address rawAddress;
  public final String name;
  public final String city;
  public final String region;
  public final String country;
  public final String countryCode;

  public AddressInfo(Address rawAddress, String name, String city, String region, String country, String countryCode) {
    this.rawAddress = rawAddress;
    this.name = name;
    this.city = city;
    this.region = region;
    this.country = country;
    this.countryCode = countryCode;
  }
}
