package y

import kotlinx.coroutines.CoroutineScope

class M_2(
    val i: o.c_2,
    val j: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Passes j wrapped in W.c_2, together with O_2.d, to o.c_2.b for i.
        o.c_2.b(i, W.c_2(j), O_2.d)
    }
}
