// Firebase measurement's internal class under its shrunk name.
package com.google.android.gms.internal.measurement;

public class h3 {
}
