/*
 * Maps a key to an N_2. A key that is not a t7.b_2 gives null. Otherwise a() is returned as it is,
 * or rebuilt as O_2(3, a().b()) when a().c() holds.
 */
package app.weather.model;

import G7.K_2;
import G7.L;
import G7.N_2;
import G7.O_2;

public final class TypeSubstitutor extends L {
    @Override
    public final N_2 g(K_2 key) {
        t7.b_2 matchedKey = key instanceof t7.b_2 ? (t7.b_2) key : null;
        if (matchedKey == null) {
            return null;
        }
        if (matchedKey.a().c()) {
            return new O_2(3, matchedKey.a().b());
        }
        return matchedKey.a();
    }
}
