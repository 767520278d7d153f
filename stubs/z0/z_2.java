// androidx ItemTouchHelper under the name the decompiled files use.
package z0;

import androidx.recyclerview.widget.ItemTouchHelper;

public class z_2 extends ItemTouchHelper {
    public z_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
