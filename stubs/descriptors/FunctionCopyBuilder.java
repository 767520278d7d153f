// kotlin-reflect's FunctionDescriptor.CopyBuilder, under the name the decompiled files use.
package descriptors;

import java.util.List;

import names.NameModel;

import substitution.SubstitutionModel;

import types.TypeModel;

public interface FunctionCopyBuilder {
    FunctionModel buildFunction();

    FunctionCopyBuilder close();

    FunctionCopyBuilder finish();

    FunctionCopyBuilder configure();

    FunctionCopyBuilder markComplete();

    FunctionCopyBuilder reset();

    FunctionCopyBuilder setItems(List list);

    FunctionCopyBuilder setOwner(OwnerModel owner);

    FunctionCopyBuilder setName(NameModel name);

    FunctionCopyBuilder setAnimation(SubstitutionModel substitution);

    FunctionCopyBuilder enable();

    FunctionCopyBuilder setKind(int kind);

    FunctionCopyBuilder prepare();

    FunctionCopyBuilder setModality(int modality);

    FunctionCopyBuilder setVisibility(VisibilityModel visibility);

    FunctionCopyBuilder addAnnotations(app.util.sort.SortKeyHolder additionalAnnotations);

    FunctionCopyBuilder setType(TypeModel type);
}
