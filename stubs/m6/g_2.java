// commons-suncalc's SunTimes parameters, under the name the decompiled sun times use: b() sets the place (longitude first, as the caller passes it), e() the local date in B, c() copies, i() sets the twilight and h() computes. D, E and F hold the twilight angle, its topocentric flag and the refraction the caller writes.
package m6;

import org.shredzone.commons.suncalc.SunTimes;

import java.util.Calendar;

public final class g_2 implements Cloneable {
    public Calendar B = Calendar.getInstance();
    public double D;
    public boolean E;
    public double F;
    private h_2 twilight = h_2.VISUAL;
    private double latitude;
    private double longitude;

    public g_2 b(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        return this;
    }

    public g_2 e(int year, int month, int day, int hour, int minute, int second) {
        B.clear();
        B.set(year, month - 1, day, hour, minute, second);
        return this;
    }

    public Object c() {
        try {
            g_2 copy = (g_2) super.clone();
            copy.B = (Calendar) B.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public g_2 i(h_2 twilight) {
        this.twilight = twilight;
        this.D = twilight.z;
        this.E = twilight.A;
        return this;
    }

    public Object h() {
        return new i(SunTimes.compute().on(B).at(latitude, longitude).twilight(twilight.twilight).execute());
    }
}
