// Google UMP's consent request, under the name the decompiled files use.
package app.request;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ConsentRequest {
    public Object appId;
    public Object languageCode;
    public Object underAgeOfConsent;
    public Object deviceInfo;
    public Object screenInfo;
    public Object appInfo;
    public Object sdkInfo;
    public Object storedInfos = new LinkedHashMap();
    public Object debugParams = new ArrayList();
}
