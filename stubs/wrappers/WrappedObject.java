// Google Play services' IObjectWrapper, under the name the decompiled files use.
package wrappers;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
