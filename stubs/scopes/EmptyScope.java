// kotlin-reflect's MemberScope.Empty, under the name the decompiled files use.
package scopes;

public final class EmptyScope implements Scope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }
}
