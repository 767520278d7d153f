// kotlin-reflect's ClassDescriptor, under the name the decompiled files use.
package app.declaration;

public interface ClassDeclaration {
}
