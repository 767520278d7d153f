/*
 * Forwards enabled to the holder's target, cast to IToggle; a null target does nothing.
 */
package app.startup3

import app.loader.DelegatingHolder

private suspend fun DelegatingHolder.refresh(enabled: Boolean) {
    (target as IToggle?)?.onToggled(enabled)
}
