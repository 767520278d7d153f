// appcompat's SearchView suggestions adapter (a CursorAdapter), under the name the decompiled files use: queries the searchable's suggestions provider.
package app.adapter;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import app.cursor.CursorOwner;

public abstract class CursorAdapterHelper extends CursorOwner {
    public boolean autoRequery;
    public boolean dataValid;
    public View ownerView;
    public SearchableInfo querySource;

    /** The text the search box shows for a row. */
    public abstract CharSequence cursorToString(Cursor cursor);

    /** Queries the suggestions provider of the searchable for the text, or null without one. */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority).query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            builder.appendEncodedPath(path);
        }
        builder.appendPath("search_suggest_query");
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        builder.appendQueryParameter("limit", "50");
        return ownerView.getContext().getContentResolver().query(builder.build(), null, selection, args, null);
    }

    /** Swaps in the new cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        if (newCursor == old) {
            return;
        }
        cursor = newCursor;
        dataValid = newCursor != null;
        if (old != null) {
            old.close();
        }
    }
}
