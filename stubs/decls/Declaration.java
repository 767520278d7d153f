// kotlin-reflect's ClassifierDescriptor, under the name the decompiled files use.
package decls;

public interface Declaration {
    Declaration getOriginal();
}
