// kotlin-reflect's DeserializedPackageFragment (its class data finder), under the name the decompiled
// files use.
package app.runtime;

import app.descriptor.PackageFragment;

import app.finder.AccuSearchContinuation;

public abstract class RuntimePackagePart implements PackageFragment {
    public final AccuSearchContinuation classFinder;

    protected RuntimePackagePart(AccuSearchContinuation classFinder) {
        this.classFinder = classFinder;
    }
}
