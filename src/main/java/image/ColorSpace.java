/*
 * The two color spaces an image can be tagged with.
 */
package image;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
