/*
 * Pointer steps run in an AwaitPointerEventScope: awaitDown returns the event of the first down,
 * consumed or not, isMouse tells mouse from touch, and each selection routine reports the start,
 * moves and end of a drag to its receiver.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package y

import androidx.compose.foundation.gestures.*
import androidx.compose.ui.input.pointer.*

object X_2 {
    suspend fun awaitDown(p1: AwaitPointerEventScope) = p1.awaitFirstDown(false).let { p1.currentEvent }

    fun isMouse(event: PointerEvent) = event.changes.any { it.type == PointerType.Mouse }

    suspend fun mouseSelection(p1: AwaitPointerEventScope, h: x.j_2, i: A2.w_2, event: PointerEvent) {
        val down = event.changes[0]
        h.a(down.position, i.count(down))
        p1.drag(down.id) { h.b(it.position); it.consume() }
        h.c()
    }

    suspend fun touchSelection(p1: AwaitPointerEventScope, j: x.i_2, event: PointerEvent) {
        val press = p1.awaitLongPressOrCancellation(event.changes[0].id) ?: return
        j.a(press.position)
        // drag gives false when the pointer is cancelled, and that calls d instead of c.
        if (p1.drag(press.id) { j.b(it.positionChange()); it.consume() }) j.c() else j.d()
    }
}
