/*
 * Copies the value arrays from PlayerStateObserver into the view model's UI state. Kind 0 fills
 * language and subtitle-style fields, and any other kind fills subtitle language, device type,
 * theme and timeshift.
 */
package app.player.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PlayerStateCollector(
    private val stateHolder: PlayerViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Elements are read by position and cast to non-null types, so a short array or a null or
     * wrong-typed element throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val values = value as Array<Any?>
                // update retries the copy if another writer changed the state meanwhile, so both
                // kinds can run at once without dropping each other's fields.
                stateHolder._uiState.update { currentState ->
                    currentState.copy(
                        language = values[0] as String,
                        subtitleEnabled = values[1] as Boolean,
                        subtitleSize = values[2] as String,
                        subtitleColor = values[3] as String,
                        subtitleBackground = values[4] as String
                    )
                }
            }
            else -> {
                val values = value as Array<Any?>
                stateHolder._uiState.update { currentState ->
                    currentState.copy(
                        subtitleLanguage = values[0] as String,
                        deviceType = values[1] as String,
                        appTheme = values[2] as String,
                        liveTimeshift = values[3] as Boolean
                    )
                }
            }
        }
    }
}
