/*
 * Cache file kinds, each carrying the file suffix that toString returns unchanged.
 */
package app.loader;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");
    
    public final String suffix;

    private CacheFileType(String str) {
        this.suffix = str;
    }

    public final String toString() {
        return this.suffix;
    }
}
