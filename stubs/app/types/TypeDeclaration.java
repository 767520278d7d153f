// kotlin-reflect's TypeAliasDescriptor, under the name the decompiled files use.
package app.types;

public interface TypeDeclaration {
}
