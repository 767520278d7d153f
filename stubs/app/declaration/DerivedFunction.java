// kotlin-reflect's PropertyGetterDescriptor, under the name the decompiled files use.
package app.declaration;

import app.descriptor.FunctionDeclaration;

public interface DerivedFunction extends FunctionDeclaration {
}
