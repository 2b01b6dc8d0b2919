/*
 * Plain holder types and a shared default spring spec for Offset animations.
 */
package y

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

class T_2(
    val f: v_2,
    val g: Int,
)

object O_2 {
    val d = spring<Offset>()
}

interface V_2

interface v_2 {
    fun c()
}

interface w_2 {
    fun h(touch: Boolean)
}
