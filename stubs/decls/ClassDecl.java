// kotlin-reflect's ClassDescriptor (walked through its supertypes), under the name the decompiled
// files use.
package decls;

import types.TypeInfo;

public interface ClassDecl extends Declaration {
    TypeInfo.Constructor getTypeConstructor();
}
