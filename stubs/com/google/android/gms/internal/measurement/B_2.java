// Firebase measurement's install referrer service interface under its shrunk name.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface B_2 extends IInterface {
}
