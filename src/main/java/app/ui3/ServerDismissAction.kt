/*
 * Stops the stored server first, then calls onDismiss. The when has only an else branch, so kind
 * never matters.
 */
package app.ui3

import app.playlist2.PlaylistServer

class ServerDismissAction(
    private val server: PlaylistServer,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                server.stop()
                onDismiss.invoke()
            }
        }
    }
}
