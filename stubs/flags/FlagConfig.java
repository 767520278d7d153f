// Google Mobile Ads' flag store, under the name the decompiled files use (stand-in: each flag reads its default).
package flags;

import com.google.android.gms.internal.ads.V7_2;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();

    public final Store store = new Store();

    public static final class Store {
        public Object get(V7_2 flag) {
            return flag.defaultValue;
        }
    }
}
