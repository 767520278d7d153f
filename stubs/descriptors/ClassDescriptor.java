// kotlin-reflect's ClassDescriptor, under the name the decompiled files use.
package descriptors;

import java.util.List;

public interface ClassDescriptor extends DeclarationDescriptor {
    String getFqName();

    List<TypeParameter> getDeclaredTypeParameters();
}
