/*
 * Holder factory. k builds a TimeMarkerView from the context returned by the owner's V(). It sizes
 * the view to ITEM_WIDTH by ITEM_HEIGHT using the RecyclerView layout manager's default params. It
 * then wraps the view in a MarkerUpdateJob that shares container, ratio and the owner.
 */
package ui.timemarker;

import app.startup.BaseWeatherFragment;

import W7.I_2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MarkerViewFactory implements B6.b_2 {
    public final PrecCardInflater owner;
    public final RecyclerView recyclerView;
    public final I_2 container;
    public final double ratio;

    public MarkerViewFactory(PrecCardInflater owner, RecyclerView recyclerView, I_2 container, double ratio) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.container = container;
        this.ratio = ratio;
    }

    @Override
    public final Object k(Object obj) {
        RecyclerView recyclerView = this.recyclerView;
        BaseWeatherFragment ownerFragment = this.owner;
        int w = TimeMarkerView.ITEM_WIDTH;
        int h = TimeMarkerView.ITEM_HEIGHT;
        Context requireContext = ownerFragment.V();
        TimeMarkerView timeMarkerView = new TimeMarkerView(requireContext);
        // Stays -1 until a bind writes the real label index.
        timeMarkerView.position = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the params stay null and no size is applied.
        ViewGroup.MarginLayoutParams layoutParams = layoutManager != null ? layoutManager.generateDefaultLayoutParams() : null;
        if (layoutManager != null) {
            layoutParams.width = w;
            layoutParams.height = h;
        }
        timeMarkerView.setLayoutParams(layoutParams);
        // The owner fragment is passed in as the holder's lifecycleOwner.
        return new MarkerUpdateJob(timeMarkerView, this.container, this.ratio, ownerFragment);
    }
}
