// Google UMP's provider of the consent form controller (context, executors, info updater, form loader, defaults), under a name for the class the decompiled file builds; the stand-in has no form.
package app.consent;

public final class ConsentFormProvider implements I_2 {
    private final Object[] parts;

    public ConsentFormProvider(Object context, Object executor, Object handler, Object client, Object updater, Object loader, Object defaults) {
        this.parts = new Object[]{context, executor, handler, client, updater, loader, defaults};
    }

    @Override
    public Object a() {
        return null;
    }
}
