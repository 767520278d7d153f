// Google Maps' ICameraUpdateFactoryDelegate (the renderer's camera update factory), under the name the decompiled files use.
package app.common;

import android.os.IInterface;

public interface CameraFactory extends IInterface {
}
