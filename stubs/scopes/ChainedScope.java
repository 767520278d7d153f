// kotlin-reflect's ChainedMemberScope, under the name the decompiled files use.
package scopes;

public final class ChainedScope implements Scope {
    public final String debugName;
    public final Scope[] scopes;

    public ChainedScope(String debugName, Scope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }
}
