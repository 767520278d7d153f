// Google UMP's screen info in a consent request, under the name the decompiled files use.
package app.base;

import java.util.ArrayList;

public class ScreenInfo {
    public Object width;
    public Object height;
    public Object density;
    public Object insets = new ArrayList();
}
