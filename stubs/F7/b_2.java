// kotlin-reflect's StorageManager, under the name the decompiled files use.
package F7;

public interface b_2 {
}
