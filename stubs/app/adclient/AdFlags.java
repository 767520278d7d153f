// Google Mobile Ads' flag registry holder, under the name the decompiled files use; registry.read gives a flag's value (its default).
package app.adclient;

import com.google.android.gms.internal.ads.V7_2;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final Registry registry = new Registry();

    public static final class Registry {
        public Object read(V7_2 flag) {
            return flag.defaultValue;
        }
    }
}
