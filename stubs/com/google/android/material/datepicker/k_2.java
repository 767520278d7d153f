// material's MaterialDatePicker header toggle, under the name the decompiled click handler uses: X switches the picker's input mode.
package com.google.android.material.datepicker;

public abstract class k_2 {
    public abstract void X();
}
