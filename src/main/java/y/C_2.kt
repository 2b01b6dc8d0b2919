/*
 * Runs B_2 for every gesture; B_2 and its A2.w_2, built from viewConfiguration, are created once
 * and shared across gestures.
 */
package y

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

class C_2(
    val j: x.j_2,
    val k: x.i_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        p1.awaitEachGesture(B_2(j, A2.w_2(p1.viewConfiguration), k))
    }
}
