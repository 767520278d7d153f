/*
 * Holds the suspended state of CityWeatherFragment.inflateContent: the resume result, the label
 * counter, and the fragment, container, inflater and pending value kept across a suspension. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls inflateContent
 * again, passing this object and null for the other two arguments.
 */
package app.preload.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastContinuation extends ContinuationImpl {

    public final CityWeatherFragment outer;

    public Object result;
    public int label;

    public CityWeatherFragment forecast;
    public ViewGroup container;
    public LayoutInflater inflater;
    public Object pendingValue;

    public ForecastContinuation(CityWeatherFragment outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.inflateContent(null, null, this);
    }
}
