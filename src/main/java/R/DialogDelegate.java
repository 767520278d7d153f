/*
 * Empty abstract CommonUtils subclass; all behavior comes from the inherited class.
 */
package R;

import app.common.CommonUtils;

public abstract class DialogDelegate extends CommonUtils {
}
