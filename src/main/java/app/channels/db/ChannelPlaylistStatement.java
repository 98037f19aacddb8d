/*
 * Holds the fixed channel and playlist write statements that Room reuses, one statement per
 * instance, chosen by variant. Variants 0 to 3 act on channels, and every other value updates a
 * playlist's channelCount and lastUpdated.
 */
package app.channels.db;

import com.meltetor.app.data.db.AppDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class ChannelPlaylistStatement extends SharedSQLiteStatement {
    // Selects which of the statements below this instance runs.
    public final int variant;

    /**
     * The variant is stored as given; for example 2 gives the lastWatched update, with lastWatched
     * bound at 1 and id at 2.
     */
    public ChannelPlaylistStatement(final AppDatabase_Impl __db, final int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM channels WHERE playlistId = ?";
            case 1:
                return "UPDATE channels SET isFavorite = ? WHERE id = ?";
            case 2:
                return "UPDATE channels SET lastWatched = ? WHERE id = ?";
            case 3:
                // Has no placeholders and resets every channel whose lastWatched is positive to 0;
                // rows already at 0 or below are left as they are.
                return "UPDATE channels SET lastWatched = 0 WHERE lastWatched > 0";
            default:
                // Reached for 4 and also for any other value outside 0 to 3, such as -1;
                // channelCount binds at 1, lastUpdated at 2 and the playlist id at 3.
                return "UPDATE playlists SET channelCount = ?, lastUpdated = ? WHERE id = ?";
        }
    }
}
