// Google Mobile Ads' search-ad request parameters, under the name the decompiled files use.
package adclient;

import java.util.TreeMap;

public class AdRequestBuilder {
    public Object query;
    public Object pubId;
    public Object mappVersion;
    public final Object extraParams = new TreeMap<String, String>();
}
