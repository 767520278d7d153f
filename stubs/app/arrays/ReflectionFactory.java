// kotlin.jvm.internal.ReflectionFactory, under the name the files use (property1 is property); a
// property reference stands for its own KProperty, as the plain factory has it.
package app.arrays;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    public app.units.UnitSymbol property(PropertyReference reference) {
        return reference;
    }
}
