// kotlin-reflect's TypeParameterDescriptor, under the name the decompiled files use.
package app.declaration;

public interface TypeParameterDeclaration {
}
