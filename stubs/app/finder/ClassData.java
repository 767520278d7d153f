// kotlin-reflect's ClassData, under the name the decompiled files use.
package app.finder;

public interface ClassData {
}
