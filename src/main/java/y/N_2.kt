/*
 * Collects j through snapshotFlow and launches M_2 in p1 for each new offset. A newer animateTo on
 * the same Animatable cancels the running one, so k keeps heading toward the latest value.
 */
package y

import androidx.compose.animation.core.*
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class N_2(
    val j: State<Offset>,
    val k: Animatable<Offset, AnimationVector2D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        snapshotFlow { j.value }.collect { p1.launch(block = M_2(k, it)) }
    }
}
