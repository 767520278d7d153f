// kotlin-reflect's DeclarationDescriptorVisitor, under the name the decompiled files use.
package app.descriptor;

import app.declaration.ClassDeclaration;
import app.declaration.DerivedFunction;
import app.declaration.FunctionLikeDeclaration;
import app.declaration.GeoConstants;
import app.declaration.ModuleDeclaration;
import app.declaration.PackageDeclaration;
import app.declaration.ReflectTypeHolder;
import app.declaration.TypeParameterDeclaration;
import app.declaration.ValueParameterBase;
import app.declaration.VariableDeclaration;
import app.declaration.WorldWeatherOnlineAioNcContinuation;

import app.types.TypeDeclaration;

public interface DescriptorVisitor {
    Object visitProperty(GeoConstants descriptor, Object data);

    Object visitTypeHolder(ReflectTypeHolder descriptor, Object data);

    Object visitContinuation(WorldWeatherOnlineAioNcContinuation descriptor, Object data);

    Object visitTypeDeclaration(TypeDeclaration descriptor, Object data);

    Object visitClass(ClassDeclaration descriptor, Object data);

    Object visitFunction(FunctionDeclaration descriptor, Object data);

    Object visitTypeParameter(TypeParameterDeclaration descriptor, Object data);

    Object visitPackage(PackageDeclaration descriptor, Object data);

    Object visitFunctionLike(FunctionLikeDeclaration descriptor, Object data);

    Object visitDerivedFunction(DerivedFunction descriptor, Object data);

    Object visitModule(ModuleDeclaration descriptor, Object data);

    Object visitValueParameter(ValueParameterBase descriptor, Object data);

    Object visitVariable(VariableDeclaration descriptor, Object data);
}
