// A page-indicator library's dots view (the selected page and the scroll offset toward the next), under the name the decompiled files use.
package indicator;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View {
    public int selectedPosition;
    public float selectedOffset;

    public PageIndicatorView(Context context) {
        super(context);
    }
}
