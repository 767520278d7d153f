// material's DropdownMenuEndIconDelegate (the text field's dropdown icon), under the name the decompiled click handler uses: u toggles the dropdown.
package j4;

public abstract class j {
    public abstract void u();
}
