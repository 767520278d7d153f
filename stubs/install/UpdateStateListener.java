// Play Core's InstallStateUpdatedListener, under the name the decompiled receiver uses.
package install;

public interface UpdateStateListener {
    void onStateUpdate(UpdateState state);
}
