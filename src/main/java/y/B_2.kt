package y

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class B_2(
    val h: x.j_2,
    val i: A2.w_2,
    val j: x.i_2,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p1: AwaitPointerEventScope) {
        val event = X_2.h(p1)
        // X_2.j runs only if event.b shares a bit with 0x21 and no change reports b().
        if (X_2.s(event) && (event.b and 0x21) != 0 && event.changes.none { it.b() }) {
            X_2.j(p1, h, i, event)
        } else if (!X_2.s(event)) {
            X_2.k(p1, j, event)
        }
    }
}
