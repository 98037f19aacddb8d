package h0

import androidx.compose.runtime.Composer

typealias l_2 = Composer
typealias p_2 = Composer

/** Whether the composer may skip this group. */
fun Composer.E(): Boolean = skipping

fun Composer.R() = skipToGroupEnd()
