package com.jallenia.base.util

import android.net.Uri
import android.provider.MediaStore

object FileUtil {
    /** The file path of the media row that [uri] and [selection] name, or null when there is none. */
    fun parseFilePathFromUri(uri: Uri, selection: String?): String? =
        Utils.app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, null, null)?.use {
            // Only the first row is read. No row gives null, and so does a query that returns no
            // cursor.
            if (it.moveToFirst()) it.getString(0) else null
        }
}
