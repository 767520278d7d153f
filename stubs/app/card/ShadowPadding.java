// CardView's RoundRectDrawableWithShadow padding sums (package-private there), under the name the decompiled files use.
package app.card;

public final class ShadowPadding {
    // cos(45°): the part of a corner radius that the shadow padding must add
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) ((maxShadowSize * 1.5f) + ((1 - COS_45) * cornerRadius));
        }
        return maxShadowSize * 1.5f;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + ((1 - COS_45) * cornerRadius));
        }
        return maxShadowSize;
    }
}
