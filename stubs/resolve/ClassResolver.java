// kotlin-reflect's resolver from a ClassDescriptor to its resolved class, under the name the
// decompiled files use.
package resolve;

import decls.ClassDecl;

import refs.ResolvedClass;

public interface ClassResolver {
    ResolvedClass resolve(ClassDecl classDescriptor);
}
