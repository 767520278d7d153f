/*
 * Copies a theme's archive into its directory while holding the theme's lock. It writes each stage
 * to theme.progress and skips the copy when the theme is already present.
 */
package app.sync

import android.os.Environment
import app.files.ArchiveCopier
import java.io.File
import kotlinx.coroutines.sync.withLock

internal class StorageCopyCoroutine(private val theme: WidgetTheme) {

    suspend fun invokeSuspend() {
        theme.scope.withLock {
            if (theme.isDownloaded()) {
                theme.progress.value = 2
                return
            }
            theme.progress.value = 1
            // A size equal to the free space also fails, so the copy needs strictly more room than
            // the theme takes.
            if (theme.sizeBytes >= Environment.getDataDirectory().freeSpace) {
                theme.progress.value = -2
                return
            }
            ArchiveCopier.copy(theme.themeUrl, File(theme.themeDir), theme.downloadedBytes)
            if (!theme.isDownloaded()) {
                theme.progress.value = -3
                return
            }
            theme.progress.value = 2
            return
        }
    }
}
