// kotlin-reflect's ModuleDescriptor, under the name the decompiled files use.
package app.declaration;

public interface ModuleDeclaration {
}
