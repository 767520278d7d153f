// Google Mobile Ads' internal class under its shrunk name.
package com.google.android.gms.internal.ads;

public class V_2 {
}
