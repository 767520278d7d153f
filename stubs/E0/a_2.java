// A shrunk app's merged class under the name the decompiled files use: the value type handed to q4.a_2.d, and Play Core's logger (z its tag; g and f log a formatted message as an error and as info).
package E0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    public final String z;

    public a_2() {
        this.z = null;
    }

    public a_2(String tag) {
        this.z = tag;
    }

    public static void g(String tag, String format, Object[] args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void f(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", z + " : " + String.format(Locale.US, format, args));
        }
    }
}
