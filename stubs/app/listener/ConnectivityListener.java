// WorkManager's ConstraintListener, under the name the decompiled ConnectivityMonitor uses: told each state the tracker reads.
package app.listener;

public interface ConnectivityListener {
    void onStateChanged(Object state);
}
