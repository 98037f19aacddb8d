package app.ui3

/** A playlist address entered in a dialog (PlaylistActions' other kinds): mode 0 adds it as an M3U playlist. */
internal class TextActionCoroutine(
    private val viewModel: MainViewModel,
    private val text: String,
    private val mode: Int,
) {
    suspend fun invoke() = viewModel.createM3uPlaylist(text)
}
