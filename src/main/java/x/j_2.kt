/*
 * Receivers for the gesture steps that X_2 reports in order: start, moves, end.
 */
package x

import androidx.compose.ui.geometry.Offset

interface j_2 {
    fun a(position: Offset, clicks: Int)
    fun b(position: Offset)
    fun c()
}

interface i_2 {
    fun a(position: Offset)
    fun b(delta: Offset)
    fun c()
    fun d()
}
