package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object ImageUriResolver {
    /** A file path for the picked image: its own for a file, else a copy in the app's cache. */
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) return uri.path ?: ""
        val copy = File(context.cacheDir, "picked-${System.nanoTime()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.absolutePath
    }
}
