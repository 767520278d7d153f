// material's MaterialDatePicker under the name the decompiled files use: X reads the picker's selection.
package com.google.android.material.datepicker;

public final class k_2 {
    public final MaterialDatePicker<?> picker;

    public k_2(MaterialDatePicker<?> picker) {
        this.picker = picker;
    }

    public Object X() {
        return picker.getSelection();
    }
}
