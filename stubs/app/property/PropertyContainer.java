// kotlin-reflect's KDeclarationContainerImpl, under the name the decompiled files use.
package app.property;

public abstract class PropertyContainer {
}
