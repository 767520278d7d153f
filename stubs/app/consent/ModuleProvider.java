// Google UMP's module provider, under the name the decompiled files use: provides what its source provides.
package app.consent;

public final class ModuleProvider implements I_2 {
    private final J_2 source;
    private final int kind;

    public ModuleProvider(J_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return source.a();
    }
}
