// Google Play services' DynamiteModule.VersionPolicy.SelectionResult, under the name the decompiled files use.
package selection;

public class VersionSelection {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int selection = 0;
}
