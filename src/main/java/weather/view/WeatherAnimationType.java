/*
 * Base type holding an animation file name and a float scale, both fixed at construction.
 */
package weather.view;

public abstract class WeatherAnimationType {
    public final String fileName;
    public final float scale;

    public WeatherAnimationType(String fileName, float scale) {
        this.fileName = fileName;
        this.scale = scale;
    }

}
