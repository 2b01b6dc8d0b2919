/*
 * Robolectric tests that share temp files into FastShareActivity, call its bridge as the portal
 * page would, and check pointer handlers and an animated value.
 */
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent.*
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.compose.animation.core.*
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.*
import androidx.compose.ui.platform.ComposeView
import java.io.File
import java.lang.reflect.Proxy
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import stubs.*
import y.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // Each file holds the two bytes "hi", hence the size 2 in bootstrap.
    private fun share(count: Int) = open(List(count) { File("target/$it").apply { writeText("hi") } })

    @Test
    fun bridgeAnswersThePortal() {
        val a = share(2)
        call(a, "save", """{"session":{"u":1}}""")
        assertTrue("""{"name":"1","type":"*\/*","size":2}],"session":{"u":1}""" in call(a, "bootstrap"))
        call(a, "forget")
        assertTrue(""""session":null""" in call(a, "bootstrap"))
        // An unknown method such as x is expected to get a native-error reply.
        assertTrue("aGk=" in call(a, "read", """{"index":1}""") && ":true" in call(a, "complete") && "native-error" in call(a, "x"))
        call(a, "scan")
        // Returns a result to the started scanner with -1, which is RESULT_OK; SCAN_RESULT becomes
        // the scan's contents.
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).nextStartedActivityForResult.intent, -1, Intent().putExtra("SCAN_RESULT", "qr"))
        assertEquals("""{"callbackId":"scan","value":"qr","error":null}""", replies.last())
        fun load(url: String) = a.web.webViewClient.shouldOverrideUrlLoading(a.web,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse(url) } as WebResourceRequest)
        // true means the load is blocked, so only the portal host stays in the WebView.
        assertTrue(load("https://a.example/") && !load("https://portal.sharehub.example/b"))
        assertTrue("Maximum 10" in (Shadows.shadowOf(share(11)).contentView as TextView).text)
    }

    private val log = mutableListOf<Any>()
    // One observer serves every callback interface, so log keeps the order of all events; h logs
    // each touch flag only once.
    private val observer = object : x.j_2, x.i_2, w_2, v_2, V_2 {
        override fun a(position: Offset, clicks: Int) { log += clicks }
        override fun a(position: Offset) { log += "start" }
        override fun b(position: Offset) { log += position.x }
        override fun c() { log += "end" }
        override fun d() {}
        override fun h(touch: Boolean) { if (touch !in log) log += touch }
    }

    // A share of zero files gives an activity to host the ComposeView.
    private fun compose(content: @Composable () -> Unit) = share(0).let { ComposeView(it).apply(it::setContentView) }.apply { setContent(content); idle() }

    private fun press(handler: suspend (PointerInputScope) -> Unit, buttons: Int, vararg actions: Int): List<Any> {
        val view = compose { Box(Modifier.fillMaxSize().pointerInput(Unit, F_2(observer)).pointerInput(Unit, handler)) }
        for (action in actions) {
            // Pointer 1 lands at x = 5 × action, so ACTION_MOVE (2) is at 10 and ACTION_UP (1) is
            // at 5; buttons above 0 make it a mouse.
            view.dispatchTouchEvent(obtain(0, 0, action, 1, arrayOf(PointerProperties().apply { toolType = if (buttons > 0) TOOL_TYPE_MOUSE else TOOL_TYPE_FINGER }),
                arrayOf(PointerCoords().apply { x = 5f * action }), 0, buttons, 1f, 1f, 0, 0, 0, 0))
            // With BUTTON_PRIMARY (1) each step idles 5 rounds, keeping clicks inside the
            // double-tap timeout; a finger idles 60 rounds, giving a long press time to fire.
            idle(60 - 55 * buttons)
        }
        return log
    }

    @Test
    fun pointerHandlersFollowMouseAndFinger() {
        press(C_2(observer, observer), BUTTON_PRIMARY, 0, 1, 0, 1)
        press(C_2(observer, observer), 0, 0, 2, 1)
        // log is shared across the three presses, so the list also holds the mouse clicks 1 and 2
        // and the finger's move of 10.
        assertEquals(listOf(false, 1, "end", 2, "end", true, "start", 10f, "end", "end", "end"), press(U_2(observer, observer), 0, 0, 1, 0, 3, 0, 1))
    }

    @Test
    fun stateAnimatesTowardsValue() {
        val target = mutableStateOf(Offset.Zero)
        val animatable = Animatable(Offset.Zero, Offset.VectorConverter)
        compose { LaunchedEffect(Unit, N_2(target, animatable)) }
        target.value = Offset(10f, 5f)
        // After 100 idle rounds the animated value is expected to have reached the new target.
        idle(100)
        assertEquals(target.value, animatable.value)
    }
}
