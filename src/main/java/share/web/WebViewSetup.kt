package share.web

import X0.h_2
import X0.l_2
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import l2.D_2
import net.hivetechnology.o20010_06.share.FastShareActivity

class WebViewSetup(
    val activity: FastShareActivity,
    val statusView: TextView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // If PrepareTask throws, no WebView is created and the status text is shown.
            withContext(
                D_2.b,
                PrepareTask(activity),
            )
            // The listener registered below needs this feature, so its absence fails early.
            check(e2.a_2.u("WEB_MESSAGE_LISTENER")) { "unsupported-webview" }
            activity.web = WebView(activity)
            // This is a static switch and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)
            l_2.a
            h_2.b(activity.web, B2.a_2(6))
            activity.web.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                allowContentAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            activity.web.webViewClient = ShareWebViewClient()
            // Bridge messages are accepted only from this origin.
            l1.a_2.a(
                activity.web,
                setOf("https://portal.sharehub.example"),
                BridgeMessageListener(p1, activity),
            )
            activity.setContentView(activity.web)
            activity.web.loadUrl("https://portal.sharehub.example/mobile-share/v1/")
        } catch (e: Exception) {
            // The Italian text is used only when the first locale's language is "it".
            statusView.text = if (activity.resources.configuration.locales[0].language == "it")
                "Impossibile aprire i contenuti condivisi. Massimo 10 elementi, 100 MB per file. Verifica anche che Android System WebView sia aggiornato."
            else
                "Unable to open shared content. Maximum 10 items, 100 MB per file. Check that Android System WebView is up to date."
        }
    }
}
