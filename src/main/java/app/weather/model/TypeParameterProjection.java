/*
 * Immutable holder that pairs an O_2 type parameter with two w_2 values named as its in and out
 * projections, all fixed at construction.
 */
package app.weather.model;

import G7.w_2;

import R6.O_2;

public final class TypeParameterProjection {
    public final w_2 inProjection;
    public final w_2 outProjection;
    public final O_2 typeParameter;

    public TypeParameterProjection(O_2 typeParameter, w_2 inProjection, w_2 outProjection) {
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
