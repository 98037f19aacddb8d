package app.player.ui

/**
 * Model para informações de track (áudio/legenda)
 */
data class TrackInfo(
    val label: String,
    val groupIndex: Int,
    val trackIndex: Int,
    val isSelected: Boolean
)
