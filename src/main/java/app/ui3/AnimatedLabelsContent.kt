/*
 * Supplies the content of an animated visibility block as a row of three equal-width action
 * buttons, each labelled from ButtonStrings. Each button flips one of three boolean states passed
 * in from outside, so whatever reads those states reacts to the clicks.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.ButtonStrings

class AnimatedLabelsContent(
    private val labels: ButtonStrings,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val thirdState: MutableState<Boolean>,
    private val variant: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        val modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
        val body: @Composable () -> Unit = {
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val firstLabel = labels.firstLabel
            // Each toggle lambda is remembered, so the same instance is kept across
            // recompositions. It reads the state at click time, so two clicks bring the state back
            // to its first value.
            val first = remember { { firstState.value = !firstState.value } }
            // Weight 1 on each of the three buttons splits the row width left after the two 8 dp
            // gaps into equal thirds.
            MainScreenComposables.ActionButton(firstLabel, Modifier.weight(1.0f), first, composer, 384)
            val secondLabel = labels.secondLabel
            val second = remember { { secondState.value = !secondState.value } }
            MainScreenComposables.ActionButton(secondLabel, Modifier.weight(1.0f), second, composer, 384)
            val thirdLabel = labels.thirdLabel
            val third = remember { { thirdState.value = !thirdState.value } }
            MainScreenComposables.ActionButton(thirdLabel, Modifier.weight(1.0f), third, composer, 384)
        }
        }
        // The composable lambda is cast to its (Composer, Int) form so it can be called directly
        // with the composer and index this invoke received.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, index)
    }
}
