// androidx.webkit's WebMessageCompat payload (type 0 string, 1 array buffer), under the name MultiTypeHolder uses.
package app.message;

public final class DayHelper {
    public final int type;
    public final Object data;

    public DayHelper(String data) {
        this.type = 0;
        this.data = data;
    }

    public DayHelper(byte[] data) {
        this.type = 1;
        this.data = data;
    }
}
