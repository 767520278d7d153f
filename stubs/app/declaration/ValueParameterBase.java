// kotlin-reflect's PropertySetterDescriptor, under the name the decompiled files use.
package app.declaration;

import app.descriptor.FunctionDeclaration;

public interface ValueParameterBase extends FunctionDeclaration {
}
