// Google Mobile Ads' bundled ExoPlayer Util under its shrunk name.
package com.google.android.gms.internal.ads;

public final class dq {
    private dq() {
    }

    /** msToUs */
    public static long t(long timeMs) {
        return (timeMs == Long.MIN_VALUE || timeMs == Long.MAX_VALUE) ? timeMs : timeMs * 1000;
    }

    /**
     * binarySearchFloor, staying in bounds: the index of the last element below value (or equal to
     * it when inclusive), 0 when there is none.
     */
    public static int k(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, found);
    }
}
