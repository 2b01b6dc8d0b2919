/*
 * Prepares the share page's WebView after PrepareTask runs on the IO dispatcher, then shows it. It
 * requires web message listener support and pads the view by the system bar insets. It disables
 * file and content access and mixed content, and registers BridgeMessageListener as "ShareBridge"
 * with the same coroutine scope. Finally it loads the page. Any failure on the way, PrepareTask
 * included, shows an error text in statusView: Italian when the first locale's language is "it",
 * English otherwise.
 */
package share.web

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.*
import androidx.webkit.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.hivetechnology.o20010_06.share.FastShareActivity

class WebViewSetup(
    val activity: FastShareActivity,
    val statusView: TextView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            withContext(
                Dispatchers.IO,
                PrepareTask(activity),
            )
            // Checked before any WebView is built, so an unsupported WebView leaves the activity
            // on the status text.
            check(WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) { "unsupported-webview" }
            activity.web = WebView(activity)
            WebView.setWebContentsDebuggingEnabled(false)
            // The bar insets become padding and are consumed, so the page is not drawn under the
            // status or navigation bars.
            ViewCompat.setOnApplyWindowInsetsListener(activity.web) { view, insets ->
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).run { view.setPadding(left, top, right, bottom) }
                WindowInsetsCompat.CONSUMED
            }
            activity.web.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                allowContentAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            activity.web.webViewClient = ShareWebViewClient()
            // Only pages from the listed origin get the ShareBridge object.
            WebViewCompat.addWebMessageListener(
                activity.web,
                "ShareBridge",
                setOf("https://portal.sharehub.example"),
                BridgeMessageListener(p1, activity),
            )
            // Replaces the activity's current content with the WebView before the page starts
            // loading.
            activity.setContentView(activity.web)
            activity.web.loadUrl("https://portal.sharehub.example/mobile-share/v1/")
        } catch (e: Exception) {
            statusView.text = if (activity.resources.configuration.locales[0].language == "it")
                "Impossibile aprire i contenuti condivisi. Massimo 10 elementi, 100 MB per file. Verifica anche che Android System WebView sia aggiornato."
            else
                "Unable to open shared content. Maximum 10 items, 100 MB per file. Check that Android System WebView is up to date."
        }
    }
}
