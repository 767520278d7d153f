// kotlin-reflect's VariableDescriptor, under the name the decompiled files use.
package app.declaration;

public interface VariableDeclaration {
}
