// Google UMP's provider of a form step built on the application provider, under the name the decompiled files use; the stand-in has no form steps.
package app.consent;

public final class ConsentStepFactory implements I_2 {
    private final J_2 context;
    private final int kind;

    public ConsentStepFactory(J_2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
