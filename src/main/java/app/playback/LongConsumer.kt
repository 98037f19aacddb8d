/*
 * Discards each Long it receives; a no-op (Long) -> Unit callback.
 */
package app.playback

class LongConsumer : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        // ignored
    }
}
