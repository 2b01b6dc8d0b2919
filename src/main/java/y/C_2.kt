package y

import androidx.compose.ui.input.pointer.PointerInputScope

class C_2(
    val j: x.j_2,
    val k: x.i_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // B_2 gets j, k and an A2.w_2 built from o0.E_2.s(p1).v.
        g0.c_2.i(p1, B_2(j, A2.w_2(o0.E_2.s(p1).v), k))
    }
}
