// androidx.core's WindowInsetsCompat.Impl, under the name MultiTypeHolder uses.
package app.view;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
