// A shrunk app's merged class under the name the decompiled files use: the base of the activity-result launchers (no members called), a hex encoder, and Play Core's failed-task helper (Tasks.forException).
package S0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class A_2 {

    /**
     * Lower-case hex digits of bytes, two per byte; null for null.
     */
    public static String f(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static <T> Task<T> w(Exception exception) {
        return Tasks.forException(exception);
    }
}
