package unnamed

import android.content.Context
import com.arialyy.aria.core.Aria
import java.io.File

/**
 * Downloads with Aria: the file goes to the app's cache, which needs no storage permission (so Aria's
 * permission check is skipped); screens registered with Aria see its progress.
 */
object Downloader {
    fun download(context: Context, url: String, name: String) {
        // The file lands at cacheDir/name, so the same name twice targets the same path.
        Aria.download(context).load(url).setFilePath(File(context.cacheDir, name).path).ignoreCheckPermissions().ignoreFilePathOccupy().create()
    }
}
