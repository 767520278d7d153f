// Firebase measurement's EES evaluator under its shrunk name: c the outcome of the last event, a() evaluates one (no EES program here, so nothing applies).
package com.google.android.gms.internal.measurement;

import appset.client.EventOutcome;

public class D_2 {
    public final EventOutcome c = new EventOutcome();

    public boolean a(b_2 event) throws P_2 {
        c.original = event;
        c.modified = event;
        return false;
    }
}
