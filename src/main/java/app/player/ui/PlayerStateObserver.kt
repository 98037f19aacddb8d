/*
 * Combines one group of settings flows into an array stream and collects it with a
 * PlayerStateCollector of the same kind, so any setting change rewrites that group. Kind 0 watches
 * five language and subtitle settings, and other kinds watch four more.
 */
package app.player.ui

import kotlinx.coroutines.flow.combine

class PlayerStateObserver(
    private val stateHolder: PlayerViewModel,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val settings = stateHolder.settingsManager
                // The collector reads the array by position, so these flows must keep the order it
                // indexes.
                combine(
                    settings.language,
                    settings.subtitleEnabled,
                    settings.subtitleSize,
                    settings.subtitleColor,
                    settings.subtitleBackground,
                    PreferenceSaveContinuation(null) as suspend (String, Boolean, String, String, String) -> Array<Any?>
                ).collect(PlayerStateCollector(stateHolder, 0))
            }
            else -> {
                val settings = stateHolder.settingsManager
                combine(
                    settings.subtitleLanguage,
                    settings.deviceType,
                    settings.appTheme,
                    settings.liveTimeshift,
                    PlaybackLabelCollector(5, null) as suspend (String, String, String, Boolean) -> Array<Any?>
                ).collect(PlayerStateCollector(stateHolder, 1))
            }
        }
    }
}
