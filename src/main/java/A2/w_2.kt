/*
 * Counts successive presses for multi-click detection.
 */
package A2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class w_2(
    val c: ViewConfiguration,
) {
    private var a = 0
    private var d: PointerInputChange? = null

    fun count(down: PointerInputChange): Int {
        val last = d ?: down
        // A down close to the previous one in time (double-tap timeout) and place (touch slop)
        // extends the run; otherwise it restarts at 1.
        a = if (down.uptimeMillis - last.uptimeMillis < c.doubleTapTimeoutMillis && (down.position - last.position).getDistance() < c.touchSlop) a + 1 else 1
        d = down
        return a
    }
}
