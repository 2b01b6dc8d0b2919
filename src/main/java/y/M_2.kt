/*
 * Animates i from its current offset to j with the O_2.d spec, suspending until the animation ends
 * or is interrupted.
 */
package y

import androidx.compose.animation.core.*
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class M_2(
    val i: Animatable<Offset, AnimationVector2D>,
    val j: Offset,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        i.animateTo(j, O_2.d)
    }
}
