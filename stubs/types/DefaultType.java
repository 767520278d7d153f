// kotlin-reflect's SimpleType (a type parameter's default type), under the name the decompiled files
// use.
package types;

public interface DefaultType extends TypeRef, TypeModel {
}
