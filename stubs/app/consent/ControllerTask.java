// Google UMP's form task (kind 1 reloads the form's app assets), under the name the decompiled files use. The stand-in form has no assets to load.
package app.consent;

public final class ControllerTask implements Runnable {
    private final Object controller;
    private final int kind;

    public ControllerTask(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
