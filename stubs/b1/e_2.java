// androidx.activity's ActivityResultContract under its shrunk name: p parses the raw result.
package b1;

import android.content.Intent;

public abstract class e_2 {
    public abstract Object p(int resultCode, Intent intent);
}
