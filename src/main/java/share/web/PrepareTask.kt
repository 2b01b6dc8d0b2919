/*
 * PrepareTask records the name, type and size of each shared stream in activity.items; ReadTask
 * returns one stream's bytes as Base64, chosen by index.
 */
package share.web

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import net.hivetechnology.o20010_06.share.FastShareActivity
import org.json.JSONObject

/**
 * A multiple share carries a list; otherwise the single stream, if any, is wrapped, so no stream
 * gives an empty list.
 */
fun sharedStreams(intent: Intent) = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOfNotNull(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

class PrepareTask(
    val activity: FastShareActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val streams = sharedStreams(activity.intent)
        // check throws on more than 10 streams or on a stream over 100 shl 20 = 104,857,600 bytes.
        check(streams.size <= 10)
        for (uri in streams) with(activity.contentResolver) {
            val size = openFileDescriptor(uri, "r")!!.use { it.statSize }
            check(size <= 100 shl 20)
            val name = query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { it.moveToFirst(); it.getString(0) }
            // A missing display name falls back to the Uri's last path segment, and a missing type
            // falls back to the intent's type.
            activity.items.put(JSONObject(mapOf("name" to (name ?: uri.lastPathSegment), "type" to (getType(uri) ?: activity.intent.type), "size" to size)))
        }
    }
}

class ReadTask(
    val activity: FastShareActivity,
    val arguments: JSONObject,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(p1: CoroutineScope): String {
        // index counts in sharedStreams order, the same order as items.
        val uri = sharedStreams(activity.intent)[arguments.getInt("index")]
        return Base64.encodeToString(activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }, Base64.NO_WRAP)
    }
}
