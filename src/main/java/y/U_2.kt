/*
 * Runs Q_2 for every gesture, all of them sharing one T_2 built from k and 0.
 */
package y

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class U_2(
    val j: V_2,
    val k: v_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        p1.awaitEachGesture(Q_2(T_2(k, 0)))
    }
}
