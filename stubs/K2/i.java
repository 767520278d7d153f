// Google Mobile Ads' AdView (banner) under its shrunk name.
package K2;

import android.content.Context;

public class i extends k_2 {
    public i(Context context) {
        super(context);
    }
}
