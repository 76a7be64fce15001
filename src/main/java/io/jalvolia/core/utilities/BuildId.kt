/*
 * Reads the build ID from the bundled buildId.json asset on the IO dispatcher, and copies a given
 * ID to the clipboard.
 */
package io.jalvolia.core.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import io.jalvolia.utils.createGson
import java.io.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The use block closes the reader before the buildId field is read from the parsed object.
 */
suspend fun Context.readBuildId() : String = withContext(Dispatchers.IO) {
    resources.assets
        .open("buildId.json")
        .bufferedReader()
        .use { reader -> parse(reader) }
        .buildId
}

/**
 * Does nothing when the clipboard service is unavailable.
 */
fun Context.copyBuildIdToClipboard(buildId: CharSequence) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)
        ?.setPrimaryClip(ClipData.newPlainText("Build ID", buildId))
}

private fun parse(reader: Reader) = createGson().fromJson(reader, BuildId::class.java)
