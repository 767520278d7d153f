/*
 * Static helpers for views and text. a applies a state code to a view, either setting its
 * visibility or detaching it from its parent, and b and c turn a view's Android visibility into
 * such codes. The rest build strings, rescale a float, load module strings, or map small integer
 * codes to constant names.
 */
package app.core2;

import app.forecast.DataStores;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import v.e_2;
import C6.j;
import C6.y_2;

public abstract class D_2 {
    /**
     * Converts visibility with e_2.d and switches on the result: 0 removes the view from its
     * parent, 1 sets VISIBLE, 2 sets GONE, 3 sets INVISIBLE, and any other result leaves the view
     * unchanged.
     */
    public static final void a(View view, int visibility) {
        ViewGroup viewGroup;
        int c = e_2.d(visibility);
        if (c != 0) {
            if (c == 1) {
                if (m0.y_2.B(2)) {
                    view.toString();
                }
                view.setVisibility(0);
                return;
            } else if (c == 2) {
                if (m0.y_2.B(2)) {
                    view.toString();
                }
                view.setVisibility(8);
                return;
            } else if (c != 3) {
                return;
            } else {
                if (m0.y_2.B(2)) {
                    view.toString();
                }
                view.setVisibility(4);
                return;
            }
        }
        // Result 0 detaches the view instead of hiding it, and a view with no parent is left as it
        // is.
        viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            if (m0.y_2.B(2)) {
                view.toString();
                viewGroup.toString();
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * VISIBLE (0) gives 2, GONE (8) gives 3 and INVISIBLE (4) gives 4. Any other value throws, so
     * 5 fails with "Unknown visibility 5".
     */
    public static int b(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility != 8) {
            throw new IllegalArgumentException(i("Unknown visibility ", visibility));
        }
        return 3;
    }

    /**
     * A view that is VISIBLE but has alpha exactly 0 counts as INVISIBLE and returns 4. Every
     * other view goes through b, so a GONE view returns 3.
     */
    public static int c(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return b(view.getVisibility());
    }

    /**
     * Loads the text through the module context, passes it with expression to j.d, then returns
     * it. An unknown resId makes getString throw.
     */
    public static String f(int resId, String expression) {
        String string = DataStores.getModuleContext().getString(resId);
        j.d(string, expression);
        return string;
    }

    /**
     * Shifts by origin, scales, then adds offset. For value 5, origin 1, scale 2 and offset 3 this
     * gives (5 - 1) * 2 + 3 = 11.
     */
    public static float d(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Reads the element at index first, so a bad index throws IndexOutOfBoundsException and a null
     * element throws NullPointerException. Otherwise it returns a ClassCastException with no
     * message, for the caller to throw.
     */
    public static ClassCastException e(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    public static String g(y_2 obj, Class className, StringBuilder builder) {
        builder.append(obj.b(className));
        return builder.toString();
    }

    public static String h(RecyclerView obj, StringBuilder builder) {
        builder.append(" " + obj + ", adapter:" + obj.getAdapter() + ", layout:" + obj.getLayoutManager() + ", context:" + obj.getContext());
        return builder.toString();
    }

    public static String i(String str, int value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String j(String str, String suffix) {
        return str + suffix;
    }

    public static String l(StringBuilder builder, int intValue, String suffix) {
        builder.append(intValue);
        builder.append(suffix);
        return builder.toString();
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder itself so more can be appended; m(3, 4, "(", ", ", ")") holds "(3, 4)".
     */
    public static StringBuilder m(int intValue, int intValue2, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(intValue).append(separator).append(intValue2).append(suffix);
    }

    public static StringBuilder n(long longValue, String prefix, String suffix) {
        return new StringBuilder(prefix).append(longValue).append(suffix);
    }

    /**
     * Codes 1 to 9 have names. Any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String o(int constraint) {
        switch (constraint) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 6 have names. Unlike o, an unknown code returns the text "null" instead of
     * throwing.
     */
    public static String p(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 have names, and unknown codes also return the text "null".
     */
    public static String q(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
