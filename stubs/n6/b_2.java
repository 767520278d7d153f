// commons-suncalc's ExtendedMath, under the name the decompiled sun and moon code uses: a() the apparent refraction at the horizon, b() the equatorial-to-ecliptical matrix, c() equatorial to horizontal.
package n6;

import org.shredzone.commons.suncalc.util.ExtendedMath;
import org.shredzone.commons.suncalc.util.Matrix;

public final class b_2 {
    private b_2() {
    }

    public static double a() {
        return ExtendedMath.apparentRefraction(0.0);
    }

    public static Rotation b(c_2 julianDate) {
        return new Rotation(ExtendedMath.equatorialToEcliptical(julianDate.date));
    }

    public static f_2 c(double tau, double declination, double distance, double latitude) {
        return new f_2(ExtendedMath.equatorialToHorizontal(tau, declination, distance, latitude));
    }

    // suncalc's Matrix: c() transposes, b() multiplies a vector.
    public static final class Rotation {
        public final Matrix matrix;

        public Rotation(Matrix matrix) {
            this.matrix = matrix;
        }

        public Rotation c() {
            return new Rotation(matrix.transpose());
        }

        public f_2 b(f_2 vector) {
            return new f_2(matrix.multiply(vector.vector));
        }
    }
}
