/*
 * Returns, by kind, the activity's default view model factory (0), its default creation extras
 * (1), or else its viewModel.
 */
package app.player.ui

import com.meltetor.app.ui.player.PlayerActivity

class PlayerStateProvider(private val activity: PlayerActivity,
    private val kind: Int) : Function0<Any?> {
    override fun invoke() = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.defaultViewModelCreationExtras
        else -> activity.viewModel
    }
}
