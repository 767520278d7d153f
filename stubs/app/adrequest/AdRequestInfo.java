// Google Mobile Ads' AdRequest internals, under another name the decompiled files use.
package app.adrequest;

public class AdRequestInfo {
}
