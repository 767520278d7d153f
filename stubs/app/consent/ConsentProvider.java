// Google UMP's double-check provider (builds its component once), under the name the decompiled files use.
package app.consent;

public interface ConsentProvider extends J_2 {
    static ConsentProvider of(J_2 source) {
        J_2 single = SingletonProvider.of(source);
        return single::a;
    }
}
