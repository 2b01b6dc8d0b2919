package y

import androidx.compose.ui.input.pointer.PointerInputScope

class F_2(
    val j: w_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // The E_2 loop never returns and ends only on cancellation.
        p1.awaitPointerEventScope(E_2(j))
    }
}
