/*
 * Immutable pair of lower and upper values with value equality, a matching hash and a readable
 * toString.
 */
package app.weather.model;

import C6.j;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) other;
        Object otherLower = approximationBounds.lower;
        // Any argument that is not an ApproximationBounds, including null, is unequal. Otherwise
        // both fields must pass j.a.
        return j.a(this.lower, otherLower) && j.a(this.upper, approximationBounds.upper);
    }

    @Override
    public final int hashCode() {
        Object lowerValue = this.lower;
        int i = 0;
        // Null fields count as 0, giving 31 * hash(lower) + hash(upper). With lower null and upper
        // hashing to 5, the result is 5. This must stay consistent with equals.
        int hashCode = (lowerValue == null ? 0 : lowerValue.hashCode()) * 31;
        Object upperValue = this.upper;
        if (upperValue != null) {
            i = upperValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
