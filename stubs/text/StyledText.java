// Google Mobile Ads' styled text (a Spanned), under the name the decompiled files use.
package text;

import android.text.Spanned;

public interface StyledText extends Spanned {
}
