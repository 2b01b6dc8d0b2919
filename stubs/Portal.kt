// Stand-ins: Android System WebView (the shadows) and the portal page, a server (Portal).
package stubs

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.webkit.*
import java.io.File
import net.hivetechnology.o20010_06.share.FastShareActivity
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowLooper

@Implements(WebViewFeature::class)
class ShadowWebViewFeature {
    companion object {
        /**
         * Every feature counts as supported here; the real check depends on the installed WebView.
         */
        @JvmStatic @Implementation
        fun isFeatureSupported(feature: String) = true
    }
}

@Implements(WebViewCompat::class)
class ShadowWebViewCompat {
    companion object {
        lateinit var bridge: Pair<Set<String>, WebViewCompat.WebMessageListener>

        @JvmStatic @Implementation
        fun addWebMessageListener(web: WebView, name: String, origins: Set<String>, listener: WebViewCompat.WebMessageListener) {
            bridge = origins to listener
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class Portal {
    @Test
    fun bootstrap() = println(call(open(System.getProperty("files").split(",").map(::File)), "bootstrap"))
}

val replies = mutableListOf<String>()

fun idle(steps: Int = 40) = repeat(steps) { ShadowLooper.idleMainLooper(10); Thread.sleep(10) }

fun open(files: List<File>) = Robolectric.buildActivity(FastShareActivity::class.java, Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files.map { Uri.fromFile(it.absoluteFile) }))).setup().get().also { idle() }

fun call(activity: FastShareActivity, method: String, args: String = "{}"): String {
    val (origins, listener) = ShadowWebViewCompat.bridge
    replies.clear()
    val portal = "https://portal.sharehub.example"
    if (portal in origins) listener.onPostMessage(activity.web, WebMessageCompat("""{"callbackId":"$method","method":"$method","args":$args}"""),
        Uri.parse(portal), true, object : JavaScriptReplyProxy() {
            override fun postMessage(message: String) { replies += message }
            override fun postMessage(arrayBuffer: ByteArray) {}
        })
    idle()
    return replies.joinToString()
}
