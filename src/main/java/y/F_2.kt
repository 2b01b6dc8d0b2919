/*
 * Runs E_2 in a pointer event scope so j hears about every event.
 */
package y

import androidx.compose.ui.input.pointer.PointerInputScope

class F_2(
    val j: w_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        p1.awaitPointerEventScope(E_2(j))
    }
}
