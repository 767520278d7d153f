// kotlin-reflect's ConstructorDescriptor, under the name the decompiled files use.
package app.declaration;

import app.descriptor.FunctionDeclaration;

public interface FunctionLikeDeclaration extends FunctionDeclaration {
}
