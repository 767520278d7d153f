// Firebase measurement's AppMetadata parcel, under the name the decompiled files use.
package app.core;

public class AppMetadata {
    public final String packageName;

    public AppMetadata(String packageName) {
        this.packageName = packageName;
    }
}
