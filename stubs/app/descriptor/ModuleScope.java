// kotlin-reflect's PackageFragmentProvider, under the name the decompiled files use.
package app.descriptor;

import java.util.Collection;

import app.name.QualifiedName;

public interface ModuleScope {
    void collectPackageFragments(QualifiedName fqName, Collection packageFragments);
}
