// commons-suncalc's Vector, under the name the decompiled moon position uses: a() phi, b() r, c() theta.
package n6;

import org.shredzone.commons.suncalc.util.Vector;

public final class f_2 {
    public final Vector vector;

    public f_2(Vector vector) {
        this.vector = vector;
    }

    public double a() {
        return vector.getPhi();
    }

    public double b() {
        return vector.getR();
    }

    public double c() {
        return vector.getTheta();
    }
}
