// kotlin-reflect's ConstructorDescriptor (the original a constructor copy comes from), under the
// name the decompiled files use.
package keys;

public interface SortKeyHolder {
}
