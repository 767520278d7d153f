// kotlin.jvm.internal.ReflectionFactory, under the name the files use; a property reference
// stands for its own KProperty, as the plain factory has it.
package C6;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public I6.UnitSymbol property1(StaticPropertyReference reference) {
        return reference;
    }

    public I6.UnitSymbol mutableProperty1(PropertyAccessor reference) {
        return reference;
    }
}
