// kotlin-reflect's DeclarationDescriptorWithSource, under the name the decompiled files use.
package descriptors;

public interface DeclarationDescriptorWithSource extends DeclarationDescriptor {
    SourceElement getSource();
}
