// appcompat's CursorFilter client (the cursor adapter it filters for), under the name the decompiled files use.
package app.cursor;

import android.database.Cursor;

public abstract class CursorOwner {
    public Cursor cursor;
}
