// kotlin-reflect's KotlinType (its member scope), under the name the decompiled files use.
package types;

import scopes.Scope;

public interface TypeRef {
    Scope getMemberScope();
}
