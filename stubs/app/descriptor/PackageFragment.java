// kotlin-reflect's PackageFragmentDescriptor, under the name the decompiled files use.
package app.descriptor;

public interface PackageFragment {
}
