/*
 * Filters cursor-backed suggestions. performFiltering runs on the Filter's worker thread, queries
 * suggestions and packs the cursor into FilterResults; publishResults then swaps that cursor into
 * the adapter. cursorOwner must be set to a CursorAdapterHelper before filtering starts, because
 * every method casts it.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import app.adapter.CursorAdapterHelper;

public final class CursorFilter extends Filter {
    public CursorOwner cursorOwner;
    
    public final CharSequence convertResultToString(final Object o) {
        return ((CursorAdapterHelper)cursorOwner).cursorToString((Cursor)o);
    }
    
    public final FilterResults performFiltering(final CharSequence charSequence) {
        final CursorOwner cursorOwner = this.cursorOwner;
        String s;
        if (charSequence == null) {
            // A null constraint queries with an empty string rather than skipping the query.
            s = "";
        }
        else {
            ((CursorAdapterHelper)cursorOwner).getClass();
            s = charSequence.toString();
        }
        final CursorAdapterHelper cursorAdapterHelper = (CursorAdapterHelper)cursorOwner;
        final View view = cursorAdapterHelper.ownerView;
        Cursor cursor;
        // Query only while the owner view and its window are both VISIBLE (0); otherwise the
        // result is empty and no query runs.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                final Cursor queried = cursorAdapterHelper.querySuggestions(cursorAdapterHelper.querySource, s);
                if ((cursor = queried) != null) {
                    // Calling getCount makes the cursor run its query here on the worker thread
                    // rather than later on the UI thread.
                    queried.getCount();
                    cursor = queried;
                }
            }
            catch (RuntimeException ex) {
                // A query that throws is treated the same as one that returns no cursor.
                cursor = null;
            }
        }
        else {
            cursor = null;
        }
        final FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        }
        else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }
    
    public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        final CursorOwner cursorOwner = this.cursorOwner;
        final Cursor cursor = cursorOwner.cursor;
        final Object values = filterResults.values;
        // An empty result or the cursor already shown leaves the adapter unchanged, so a failed
        // query keeps the current data on screen.
        if (values != null && values != cursor) {
            ((CursorAdapterHelper)cursorOwner).changeCursor((Cursor)values);
        }
    }
}
