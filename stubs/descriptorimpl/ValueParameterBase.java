// kotlin-reflect's constructor descriptor base (ClassConstructorDescriptorImpl), under the name the
// decompiled files use.
package descriptorimpl;

import descriptors.Annotations;
import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import keys.SortKeyHolder;

public abstract class ValueParameterBase {
    public final ClassDescriptor containingDeclaration;
    public final Annotations annotations;
    public final SortKeyHolder original;
    public final boolean isPrimary;
    public final int kind;
    public final SourceElement source;

    protected ValueParameterBase(ClassDescriptor containingDeclaration, Annotations annotations, SortKeyHolder original, boolean isPrimary, int kind, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.original = original;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }
}
