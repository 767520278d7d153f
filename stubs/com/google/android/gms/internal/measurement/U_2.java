// Firebase measurement's launch parameters under its shrunk name: z the creation timestamp, C the intent extras.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class U_2 {
    public long z;
    public Bundle C;
}
