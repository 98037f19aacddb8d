package layout

/** Maps a packed screen offset to local coordinates (Compose's PositionCalculator on packed offsets). */
interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
