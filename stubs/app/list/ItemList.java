// androidx.fragment's special-effects controller, under the name the decompiled files use.
package app.list;

public class ItemList {
}
