// Google Mobile Ads' AdRequest internals, under the name the decompiled files use.
package app.adinfo;

public class AdRequestInfo {
}
