// Firebase measurement's observer registry under its shrunk name: f its lock, g the pending value, c the update task, h the observers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class D1_2 {
    public final Object f = new Object();
    public volatile Object g;
    public Runnable c;
    public final List h = new ArrayList();
}
