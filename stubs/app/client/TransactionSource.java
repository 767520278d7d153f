// Google Mobile Ads' remote ResponseInfo interface, under the name the decompiled files use.
package app.client;

import android.os.RemoteException;

public interface TransactionSource {
    String getTransactionId() throws RemoteException;
}
