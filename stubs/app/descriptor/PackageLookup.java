// kotlin-reflect's PackageFragmentProviderKt.packageFragments, under the name the decompiled files use.
package app.descriptor;

import java.util.ArrayList;

import app.name.QualifiedName;

public final class PackageLookup {
    private PackageLookup() {
    }

    public static ArrayList fragmentsOf(ModuleScope provider, QualifiedName fqName) {
        ArrayList packageFragments = new ArrayList();
        provider.collectPackageFragments(fqName, packageFragments);
        return packageFragments;
    }
}
