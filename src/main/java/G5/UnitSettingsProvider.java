package G5;

/**
 * The unit codes that the settings hold.
 */
public interface UnitSettingsProvider {
    int getAltitudeUnit2();

    int getDistanceUnit2();

    int getPrecipitationFallUnit2();

    int getPressureUnit2();

    int getSpeedUnit2();

    int getTempUnit2();
}
