// Google Play services' DynamiteModule.VersionPolicy.SelectionResult, under the name the decompiled files use.
package app.modules;

public class ModuleChoice {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int selection = 0;
}
