// Google Mobile Ads' remote service interface (a binder proxy), under the name the decompiled files use.
package remote;

import android.os.IInterface;

public interface ServiceProxy extends IInterface {
}
