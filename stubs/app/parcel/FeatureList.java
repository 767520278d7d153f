// The app set client's Play services feature table, under the name the decompiled files use.
package app.parcel;

import com.google.android.gms.common.Feature;

public final class FeatureList {
    public static final Feature APPSET_FEATURE = new Feature("app_set_id", 1L);
    public static final Feature[] APPSET_FEATURES = {APPSET_FEATURE};

    private FeatureList() {
    }
}
