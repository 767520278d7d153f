// kotlin-reflect's LazyJavaPackageFragment, under the name the decompiled files use.
package e7;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class p_2 {
    /** The delegated properties; index 0 is binaryClasses. */
    public static final KProperty[] M = {
            Reflection.property1(new PropertyReference1Impl(p_2.class, "binaryClasses", "getBinaryClasses$descriptors_jvm()Ljava/util/Map;", 0))
    };

    /** The lazy value behind binaryClasses. */
    public final Object I;
    /** The package's member scope. */
    public final PackageScope J;

    protected p_2(Object binaryClasses, PackageScope scope) {
        this.I = binaryClasses;
        this.J = scope;
    }

    /** kotlin-reflect's JvmPackageScope, through its Java scope. */
    public static final class PackageScope {
        public final u_2 d;

        public PackageScope(u_2 javaScope) {
            this.d = javaScope;
        }
    }
}
