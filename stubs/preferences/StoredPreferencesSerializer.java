// DataStore's preferences file serializer (reading from an okio source), under the name the decompiled FileDataStore uses; it reads through DataStore's PreferencesSerializer.
package preferences;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okio.BufferedSource;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class StoredPreferencesSerializer {
    private StoredPreferencesSerializer() {
    }

    /**
     * DataStore's readFrom suspends, but this stub blocks the calling thread in runBlocking, which
     * can throw InterruptedException.
     */
    public static StoredPreferences readFrom(BufferedSource source) throws IOException, InterruptedException {
        try {
            Preferences read = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> {
                        try {
                            return PreferencesSerializer.INSTANCE.readFrom(source.inputStream(), continuation);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
            return new StoredPreferences(read);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
