// Google UMP's form component (controller is the ConsentFormController graph it copies), under the name the decompiled files use.
package app.consent;

public class DispatchStateCopy {
    public final Object controller;

    public DispatchStateCopy(Object controller) {
        this.controller = controller;
    }
}
