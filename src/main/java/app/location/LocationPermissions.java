/*
 * Builds four ResultRequest launchers for MainActivity in its constructor. One asks for fine and
 * coarse location permissions. The other three open system settings screens: this app's details
 * page, the location source settings and the wireless settings. Each request gets its own a_2
 * contract: mode 0 for the permission list and mode 2 for the three settings intents.
 */
package app.location;

import android.content.Intent;
import android.net.Uri;

import app.runner.ResultRequest;
import fenvaro.weather.app.weather_12.MainActivity;
import f.a_2;

public final class LocationPermissions {
    public final ResultRequest wirelessSettingsRequest;
    public final ResultRequest locationSettingsRequest;
    public final ResultRequest appSettingsRequest;
    public final ResultRequest locationPermissionRequest;
    public final MainActivity activity;

    public LocationPermissions(MainActivity mainActivity) {
        this.activity = mainActivity;

        a_2 permissionsContract = new a_2(0);
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Both permission names go in one array, so they are requested together in one launch.
        this.locationPermissionRequest = new ResultRequest(
                this.activity,
                permissionsContract,
                permissions
        );
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI points the details screen at this app rather than at some other package.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        a_2 appSettingsContract = new a_2(2);
        this.appSettingsRequest = new ResultRequest(
                this.activity,
                appSettingsContract,
                intent
        );

        Intent locationSettingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        a_2 locationSettingsContract = new a_2(2);
        this.locationSettingsRequest = new ResultRequest(
                this.activity,
                locationSettingsContract,
                locationSettingsIntent
        );

        Intent wirelessSettingsIntent = new Intent("android.settings.WIRELESS_SETTINGS");
        a_2 wirelessSettingsContract = new a_2(2);
        this.wirelessSettingsRequest = new ResultRequest(
                this.activity,
                wirelessSettingsContract,
                wirelessSettingsIntent
        );
    }
}
