/*
 * Parses each web message as a JSON request and runs BridgeMessageHandler for it in a new
 * coroutine, after storing the reply proxy so respond can reach the page.
 */
package share.web

import androidx.webkit.WebViewCompat.WebMessageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.hivetechnology.o20010_06.share.FastShareActivity
import org.json.JSONObject

class BridgeMessageListener(
    val scope: CoroutineScope,
    val activity: FastShareActivity,
) : WebMessageListener by WebMessageListener({ _, message, _, _, replyProxy ->
    activity.reply = replyProxy
    val json = JSONObject("${message.data}")
    scope.launch(block = BridgeMessageHandler(json, activity, json.optString("callbackId")))
})
