// Firebase measurement's remote event handler under its shrunk name: R delivers a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface L {
    void R(Bundle result) throws RemoteException;
}
