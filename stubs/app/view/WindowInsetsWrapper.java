// androidx.core's WindowInsetsCompat, under the name MultiTypeHolder uses.
package app.view;

public class WindowInsetsWrapper {
    public final InsetsImpl impl = new InsetsImpl();
    public int top;

    public int topInset() {
        return top;
    }
}
