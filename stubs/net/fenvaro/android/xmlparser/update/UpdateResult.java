// Stand-in for the in-house SDK's UpdateResult: what an update check found; a new package name means the app moved to another package in the store.
package net.fenvaro.android.xmlparser.update;

public final class UpdateResult {
    private final String newPackageName;

    public UpdateResult(String newPackageName) {
        this.newPackageName = newPackageName;
    }

    public String getNewPackageName() {
        return newPackageName;
    }
}
