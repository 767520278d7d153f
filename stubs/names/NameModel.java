// kotlin-reflect's Name (a copy's new name), under the name the decompiled files use.
package names;

public interface NameModel {
}
