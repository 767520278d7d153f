// kotlin-reflect's KFunctionImpl, under the name the decompiled files use.
package app.property;

import app.descriptor.FunctionDeclaration;

public class FunctionReference {
    public final PropertyContainer container;
    public final FunctionDeclaration descriptor;

    public FunctionReference(PropertyContainer container, FunctionDeclaration descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
