// kotlin-reflect's TypeProjection, under the name the decompiled files use.
package types;

public interface TypeArgument {
}
