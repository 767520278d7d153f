// Google Mobile Ads' client singleton under its shrunk name; c reads flags (their defaults: no server config here).
package Q2;

import com.google.android.gms.internal.ads.V7_2;

public final class s_2 {
    public static final s_2 d = new s_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(V7_2 flag) {
            return flag.defaultValue;
        }
    }
}
