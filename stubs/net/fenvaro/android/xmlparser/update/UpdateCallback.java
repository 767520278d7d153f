// Stand-in for the in-house SDK's UpdateCallback: hears the result of an update check (the callers only pass it on).
package net.fenvaro.android.xmlparser.update;

public interface UpdateCallback {
}
