package navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the page dots under a ViewPager2: follows the pager's page count, current page and
 * scroll offset, and redraws on every change. Subclasses draw the dots.
 */
public abstract class BaseNavigatorView extends View {
    public int pageCount;
    public int currentPage;
    public float pageOffset;

    public BaseNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter must be set first: its count is read here and again on each data change. */
    public void setupWithViewPager(final ViewPager2 viewPager) {
        final RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            pageCount = adapter.getItemCount();
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    pageCount = adapter.getItemCount();
                    invalidate();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }
        currentPage = viewPager.getCurrentItem();
        pageOffset = 0f;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                pageOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (pageOffset == 0f) {
                    currentPage = position;
                    invalidate();
                }
            }
        });
        invalidate();
    }
}
