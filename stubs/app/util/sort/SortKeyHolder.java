// kotlin-reflect's Annotations (added to a function copy), under the name the decompiled files use.
package app.util.sort;

public interface SortKeyHolder {
}
