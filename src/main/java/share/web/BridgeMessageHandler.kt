/*
 * Runs one request from the web page, chosen by its "method" field, and answers it through
 * activity.respond under callbackId. Most branches produce a value that finish sends back. "scan"
 * and "close" return without answering here. Any exception thrown while a branch runs is answered
 * with "native-error" in place of a value.
 */
package share.web

import android.content.Intent
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.hivetechnology.o20010_06.share.FastShareActivity
import org.json.JSONObject

class BridgeMessageHandler(
    val message: JSONObject,
    val activity: FastShareActivity,
    val callbackId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val value: Any? = try {
            // A missing "args" becomes an empty object, so branches that read no arguments still
            // work; "save" then fails on the absent "session" key and answers native-error.
            val arguments = message.optJSONObject("args") ?: JSONObject()
            when (message.optString("method")) {
                "bootstrap" -> JSONObject()
                    .put("items", activity.items)
                    .put("session", activity.store.load() ?: JSONObject.NULL)
                    .put("canScan", true)
                    .put("link", if (activity.intent.action == Intent.ACTION_VIEW)
                        activity.intent.dataString.orEmpty()
                    else "")

                "save" -> {
                    activity.store.save(arguments.getJSONObject("session"))
                    true
                }

                "forget" -> {
                    // check turns a failed commit into an exception, so the page gets native-error
                    // instead of true.
                    check(activity.store.prefs.edit().clear().commit())
                    true
                }

                "read" -> withContext(
                    Dispatchers.IO,
                    ReadTask(activity, arguments),
                )

                "scan" -> {
                    // Only one scan may be pending at a time; a second request while one is
                    // outstanding throws and is answered with native-error.
                    check(activity.pendingScanId == null)
                    activity.pendingScanId = callbackId
                    activity.scanLauncher.launch(
                        ScanOptions()
                            .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                            .setBeepEnabled(false),
                    )
                    // The callback id stays in pendingScanId and no answer is sent from this
                    // handler.
                    return
                }

                "complete" -> true
                "close" -> {
                    activity.finish()
                    return
                }

                else -> error("unsupported")
            }
        } catch (e: Exception) {
            activity.respond(callbackId, null, "native-error")
            return
        }
        callbackId.finish(value, activity)
    }

    /**
     * If sending the value throws, a second respond with "native-error" is tried; an exception
     * from that second call is not caught here.
     */
    private fun String.finish(value: Any?, activity: FastShareActivity) {
        try {
            activity.respond(this, value, null)
        } catch (e: Exception) {
            activity.respond(this, null, "native-error")
        }
    }
}
