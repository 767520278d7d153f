// kotlin-reflect's LazyJavaPackageScope, under the name the decompiled files use.
package e7;

import R6.e_2;

import X6.n_2;

import p7.f_2;

public interface u_2 {
    /** findClassifierByJavaClass. */
    e_2 v(f_2 name, n_2 javaClass);
}
