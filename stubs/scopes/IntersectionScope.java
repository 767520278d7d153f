// kotlin-reflect's TypeIntersectionScope, under the name the decompiled files use.
package scopes;

public final class IntersectionScope implements Scope {
    public final Scope workerScope;

    public IntersectionScope(Scope workerScope) {
        this.workerScope = workerScope;
    }
}
