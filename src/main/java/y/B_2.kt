/*
 * For one gesture, waits for the first down and routes it. A mouse press with the primary button
 * and no consumed change goes to mouse selection, and any non-mouse pointer goes to touch
 * selection. Other mouse presses are ignored.
 */
package y

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed

class B_2(
    val h: x.j_2,
    val i: A2.w_2,
    val j: x.i_2,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {
        val event = X_2.awaitDown(p1)
        if (X_2.isMouse(event) && event.buttons.isPrimaryPressed && event.changes.none { it.isConsumed }) {
            X_2.mouseSelection(p1, h, i, event)
        } else if (!X_2.isMouse(event)) {
            X_2.touchSelection(p1, j, event)
        }
    }
}
