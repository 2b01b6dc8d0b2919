package y

import E.O0_2
import E.R0_2
import kotlinx.coroutines.CoroutineScope

class N_2(
    val j: R0_2,
    val k: o.c_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Builds from j with 1 and hands k and p1 on through A.h_2(4, ...).
        o.H_2(O0_2(L_2(j, 1))).g(A.h_2(4, k, p1))
    }
}
