/*
 * Declares nothing beyond CommonUtils; subclasses inherit all of its behavior.
 */
package R;

import app.common.CommonUtils;

public abstract class PreferenceDelegate extends CommonUtils {
}
