/*
 * Continuation object for HourlyFragment.inflateContent. On resume, p stores the result and sets
 * the top bit of flags. It then calls inflateContent again with null arguments and this object.
 */
package app.pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import v6.c_2;

public final class PageContinuation extends c_2 {
    public ViewGroup container;
    public LayoutInflater inflater;
    public int flags;
    public HourlyFragment owner;
    public Object result;
    public final HourlyFragment parent;
    public Object value;

    public PageContinuation(HourlyFragment owner, c_2 continuation) {
        super(continuation);
        this.parent = owner;
    }

    @Override 
    public final Object p(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.parent.inflateContent(null, null, this);
    }
}
