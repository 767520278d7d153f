// kotlin-reflect's MemberScope, under the name the decompiled files use.
package scopes;

public interface Scope {
}
