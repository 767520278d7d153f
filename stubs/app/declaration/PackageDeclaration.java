// kotlin-reflect's PackageViewDescriptor, under the name the decompiled files use.
package app.declaration;

public interface PackageDeclaration {
}
