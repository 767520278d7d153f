// material's SwipeDismissBehavior.OnDismissListener, under the name MultiTypeHolder uses.
package app.dismiss;

public interface DismissCallback {
    void onDismiss(int reason);
}
