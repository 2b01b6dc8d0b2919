/*
 * Waits in the Main pass for the gesture's pointers to lift and calls h.f.c() only then. A
 * cancelled gesture, where waitForUpOrCancellation gives null, calls nothing.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package y

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class Q_2(
    val h: T_2,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {
        if (p1.waitForUpOrCancellation(PointerEventPass.Main) != null) {
            h.f.c()
        }
    }
}
