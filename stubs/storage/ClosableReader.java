// DataStore's Closeable (what its read scopes implement), under the name the decompiled FileDataStore uses.
package storage;

public interface ClosableReader {
    void close();
}
