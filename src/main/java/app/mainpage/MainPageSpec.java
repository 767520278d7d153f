/*
 * Describes the pooled page view. It registers under the key "Main.Page" with a layout resource
 * and supplies the activity's layout inflater. It also gives each page layout params that fill its
 * parent.
 */
package app.mainpage;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.carousel.ViewPool;
import kotlin.jvm.internal.Intrinsics;

public final class MainPageSpec extends ViewPool {

    public final FragmentActivity activity;
    public final p6.k_2 layoutManager;

    public MainPageSpec(FragmentActivity activity) {
        super("Main.Page", 2131492964);
        this.activity = activity;
        Callback factory = new Callback(4, this);
        layoutManager = new p6.k_2(factory);
    }

    @Override
    public final LayoutInflater getInflater() {
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        return inflater;
    }

    @Override
    public final RecyclerView.LayoutParams getLayoutParams() {
        // layoutManager is read through getValue and cast, so it must yield a LinearLayoutManager
        // or the cast throws; -1 is MATCH_PARENT for both sides, so each page fills the parent.
        RecyclerView.LayoutParams layoutParams = ((LinearLayoutManager)layoutManager.getValue()).generateDefaultLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        return layoutParams;
    }
}
