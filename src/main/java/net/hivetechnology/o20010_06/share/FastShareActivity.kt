/*
 * Hosts the share portal: a status text is shown while WebViewSetup prepares the page, items
 * describes the shared files, Store keeps one session JSON in private preferences, and respond
 * answers page callbacks.
 */
package net.hivetechnology.o20010_06.share

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.webkit.JavaScriptReplyProxy
import com.journeyapps.barcodescanner.ScanContract
import kotlinx.coroutines.launch
import org.json.*
import share.web.WebViewSetup

class FastShareActivity : ComponentActivity() {
    val items = JSONArray()
    val store by lazy { Store() }
    var pendingScanId: String? = null
    /**
     * Clearing the pending id first means each scan answers its callback once, and a result with
     * no pending id is dropped.
     */
    val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        pendingScanId?.let { pendingScanId = null; respond(it, result.contents, null) }
    }
    lateinit var web: WebView
    /**
     * Null until the first bridge message arrives; until then respond does nothing.
     */
    var reply: JavaScriptReplyProxy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = TextView(this)
        setContentView(status)
        lifecycleScope.launch { WebViewSetup(this@FastShareActivity, status)(lifecycleScope) }
    }

    /**
     * Example: respond("scan", "qr", null) posts {"callbackId":"scan","value":"qr","error":null}.
     */
    fun respond(callbackId: String, value: Any?, error: String?) =
        reply?.postMessage(JSONObject(mapOf("callbackId" to callbackId, "value" to value, "error" to error)).toString())

    inner class Store {
        val prefs = getSharedPreferences("share", MODE_PRIVATE)!!
        fun load() = prefs.getString("session", null)?.let(::JSONObject)
        fun save(session: JSONObject) = prefs.edit().putString("session", "$session").apply()
    }
}
