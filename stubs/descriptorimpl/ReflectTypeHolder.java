// kotlin-reflect's AbstractTypeParameterDescriptor (the part holding its type), under the name the
// decompiled files use.
package descriptorimpl;

public abstract class ReflectTypeHolder {
    public final Object type;

    protected ReflectTypeHolder(Object type) {
        this.type = type;
    }
}
