/*
 * Picks an icon for a number using one of four band tables chosen by scale: 0, 1, 2, or any other
 * value, which goes through WindScale.beaufort. Each case first reduces value to a band index and
 * then maps that index to a drawable, so thresholds and icons can be edited separately. The
 * property argument is only passed to C6.j.e and does not change the result.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.model.WindScale;

public final class ScaleIcon {
	public final int scale;
    public final double value;

    /**
     * The arguments come as value then scale, the reverse of the field order.
     */
    public ScaleIcon(double value, int scale) {
    	this.scale = scale;
        this.value = value;
    }

    public final Integer getIconRes(I6.x_2 property) {
		switch (scale) {
			case 0: {
	        	C6.j.e(property, "property");
	        	int branch;
	        	double rainScale = this.value;

			    // Bounds are tested upward with <=, so a value lands in the first band whose upper
			    // bound it does not exceed. For example, 24.95 fails the 24.9 test and lands in
			    // band 2, and NaN fails every test and takes band 5.
			    if (rainScale <= 10.0) { 
			        branch = 0;

			    } else if (rainScale <= 24.9) {
			        branch = 1;

			    } else if (rainScale <= 49.9) {
			        branch = 2;

			    } else if (rainScale <= 99.9) {
			        branch = 3;

			    } else if (rainScale <= 249.9) {
			        branch = 4;

			    } else {
			        branch = 5;
			    }

			    int iconRes;
			    switch (branch) {
			        case 0: 
			            iconRes = R.drawable.ic_rain; 
			            break;

			        case 1: 
			            iconRes = R.drawable.ic_rain_thermometer; 
			            break;

			        case 2: 
			            iconRes = 2131231063; 
			            break;

			        case 3: 
			            iconRes = 2131231064; 
			            break;

			        case 4: 
			            iconRes = R.drawable.ic_water_plus; 
			            break;

			        default: 
			            iconRes = 2131231066; 
			            break;
			    }

			    return iconRes;
			}
			case 1: {
	        	C6.j.e(property, "property");
	        	int branch;
	        	double humidity = this.value;
	        	// Same upward <= pattern as case 0: 3.0 gives band 1, 12.0 gives band 3, and NaN
	        	// also ends in band 3.
	        	if (humidity <= 2.5) {
	        		branch = 0;
	        	} else if (humidity <= 4.9) {
	        		branch = 1;
	        	} else if (humidity <= 9.9) {
	        		branch = 2;
	        	} else {
	        		branch = 3;
	        	}
	        	int iconRes;

		        switch (branch) {
		            case 0:
		                iconRes = R.drawable.ic_water_percent_alert;
		                break;

		            case 1:
		                iconRes = 2131231068;
		                break;

		            case 2:
		                iconRes = R.drawable.ic_water_outline;
		                break;

		            default:
		                iconRes = R.drawable.ic_water;
		                break;
		        }
	            return iconRes;
			}
			case 2: {
			    C6.j.e(property, "property");
			    int branch;
			    double tempScale = this.value;

				// Here the bounds run downward with >=, so the first lower bound that is reached
				// wins. For example, 26.0 fails 33 and 28 but passes 25, giving band 2 and
				// ic_white_balance_sunny. Anything below -15.0, and NaN, gives band 7.
				if (tempScale >= 33.0) {
				    branch = 0;

				} else if (tempScale >= 28.0) {
				    branch = 1;

				} else if (tempScale >= 25.0) {
				    branch = 2;

				} else if (tempScale >= 20.0) {
				    branch = 3;

				} else if (tempScale >= 15.0) {
				    branch = 4;

				} else if (tempScale >= 5.0) {
				    branch = 5;

				} else if (tempScale >= -15.0) {
				    branch = 6;

				} else {
				    branch = 7;
				}

				int iconRes;
				switch (branch) {
				    case 0:
				        iconRes = R.drawable.ic_heat_wave; 
				        break;

				    case 1:
				        iconRes = 2131230999; 
				        break;

				    case 2:
				        iconRes = R.drawable.ic_white_balance_sunny; 
				        break;

				    case 3:
				        iconRes = R.drawable.ic_sun_thermometer; 
				        break;

				    case 4:
				        iconRes = 2131231002; 
				        break;

				    case 5:
				        iconRes = R.drawable.ic_thermometer_water; 
				        break;

				    case 6:
				        iconRes = R.drawable.ic_weather_snowy; 
				        break;

				    default:
				        iconRes = R.drawable.ic_snowflake_thermometer; 
				        break;
				}

				return iconRes;
			}
			// Reached for every scale other than 0, 1 and 2, including the 3 that WindSpeedCard
			// passes.
			default: {
				C6.j.e(property, "property");
				// Wind force level 0..12 for a speed in m/s
	        	int branch = WindScale.beaufort(this.value);
	            int iconRes;
	
	            // Indices 0 to 11 each have their own icon; any other index, 12 included, falls to
	            // ic_arrow_bottom_left.
	            switch (branch) {
	                case 0: iconRes = R.drawable.ic_compass_north; break;
	                case 1: iconRes = R.drawable.ic_compass_north_east; break;
	                case 2: iconRes = R.drawable.ic_compass_east; break;
	                case 3: iconRes = R.drawable.ic_compass_south_east; break;
	                case 4: iconRes = R.drawable.ic_compass_south; break;
	                case 5: iconRes = R.drawable.ic_compass_south_west; break;
	                case 6: iconRes = R.drawable.ic_compass_west; break;
	                case 7: iconRes = R.drawable.ic_compass_north_west; break;
	                case 8: iconRes = R.drawable.ic_arrow_up; break;
	                case 9: iconRes = R.drawable.ic_arrow_top_right; break;
	                case 10: iconRes = R.drawable.ic_arrow_right; break;
	                case 11: iconRes = R.drawable.ic_arrow_bottom_right; break;
	                default: iconRes = R.drawable.ic_arrow_bottom_left; break;
	            }
	            return iconRes;
			}
		}
    }
}
