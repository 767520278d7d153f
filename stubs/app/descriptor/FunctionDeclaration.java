// kotlin-reflect's FunctionDescriptor, under the name the decompiled files use.
package app.descriptor;

public interface FunctionDeclaration {
}
