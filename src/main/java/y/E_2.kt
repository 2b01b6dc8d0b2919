/*
 * Loops over every pointer event in the Initial pass, before child handlers see it. It tells h.h
 * whether the event came from a non-mouse pointer, consumes nothing and never returns unless
 * cancelled.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package y

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class E_2(
    val h: w_2,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {
        while (true) {
            val event = p1.awaitPointerEvent(PointerEventPass.Initial)
            h.h(!X_2.isMouse(event))
        }
    }
}
