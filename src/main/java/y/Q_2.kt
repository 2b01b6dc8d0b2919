package y

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import r.z0_2

class Q_2(
    val h: T_2,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {
        // The cast throws if h.f is not a v_2.
        if (z0_2.c(p1, PointerEventPass.Main) != null) {
            (h.f as v_2).c()
        }
    }
}
