// The activity that shows Google UMP's consent form, under the name the decompiled files use.
package app.consent;

import android.content.Intent;

public interface FormHost {
    void startActivity(Intent intent);
}
