// kotlin-reflect's KotlinType (a supertype, through its constructor), under the name the decompiled
// files use.
package types;

import java.util.Collection;

import decls.Declaration;

public interface TypeInfo {
    Constructor getConstructor();

    /** kotlin-reflect's TypeConstructor. */
    interface Constructor {
        Declaration getDeclaration();

        Collection getSupertypes();
    }
}
