/*
 * Comparator over Comparable values with two shared instances, one in natural order and one in
 * reverse order, selected by mode. reversed swaps between the two instances instead of allocating
 * a new comparator.
 */
package app.util.sort;

import app.arrays.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSED = new NaturalOrderComparator(1);
	/**
	 * 0 compares in natural order; any other value reverses the order by swapping the operands.
	 */
	public final int mode;

	public NaturalOrderComparator(int _mode) {
		mode = _mode;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		switch (mode) {
			case 0: {
				// Example: compare(1, 2) returns 1.compareTo(2), which is negative, so 1 sorts
				// first.
				Comparable natural = (Comparable) obj;
				Comparable other = (Comparable) obj2;
				Intrinsics.checkNotNullParameter(natural, "a");
				Intrinsics.checkNotNullParameter(other, "b");
				return natural.compareTo(other);
			}
			default: {
				// The operands are swapped, so compare(1, 2) returns 2.compareTo(1), which is
				// positive, and 2 sorts first.
				Comparable other = (Comparable) obj;
				Comparable natural = (Comparable) obj2;
				Intrinsics.checkNotNullParameter(other, "a");
				Intrinsics.checkNotNullParameter(natural, "b");
				return natural.compareTo(other);
			}
		}
	}
	@Override
	public final Comparator reversed() {
		// Returns the opposite shared instance, so reversing twice returns the original singleton.
		switch (mode) {
			case 0:
				return REVERSED;

			default:
				return NATURAL;
		}
	}
}
