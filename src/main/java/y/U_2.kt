package y

import androidx.compose.ui.input.pointer.PointerInputScope

class U_2(
    val j: V_2,
    val k: v_2,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Only k reaches Q_2, wrapped as T_2(k, 0).
        g0.c_2.i(p1, Q_2(T_2(k, 0)))
    }
}
