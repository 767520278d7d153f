// kotlin-reflect's LazyJavaPackageFragmentProvider, under the name the decompiled files use.
package d7;

public interface d_2 {
    /** The package fragment for the given package name, or null. */
    e7.p_2 c(p7.c_2 fqName);
}
