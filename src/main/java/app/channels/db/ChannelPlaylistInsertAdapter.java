/*
 * Writes Channel and Playlist objects into their tables as INSERT OR REPLACE statements for Room.
 * The constructor used fixes variant, and variant then picks both the SQL text in createQuery and
 * the binding branch in bind, so both switches must stay in step. In both statements, nullif(?, 0)
 * sends NULL instead of a bound id of 0, and OR REPLACE lets a row whose key already exists
 * overwrite the old row.
 */
package app.channels.db;

import com.meltetor.app.data.db.AppDatabase_Impl;
import com.meltetor.app.data.model.Channel;
import com.meltetor.app.data.model.Playlist;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelPlaylistInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 inserts channels, any other value inserts playlists.
    public final int variant;

    /**
     * Selects variant 0, the channel insert; of its arguments, only __db reaches the superclass.
     */
    public ChannelPlaylistInsertAdapter(final ChannelDao_Impl dao, final AppDatabase_Impl __db) {
        super(__db);
        variant = 0;
    }

    /**
     * Selects variant 1; because the switches use default, this and any nonzero variant insert
     * playlists.
     */
    public ChannelPlaylistInsertAdapter(final AppDatabase_Impl database) {
        super(database);
        variant = 1;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // Thirteen placeholders, matched one to one by bind positions 1 to 13; adding a
                // column means changing both this list and bind.
                return "INSERT OR REPLACE INTO `channels` (`id`,`playlistId`,`name`,`url`,`groupTitle`,`tvgId`,`tvgName`,`tvgLogo`,`isFavorite`,`lastWatched`,`sortOrder`,`userAgent`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Six placeholders, bound at positions 1 to 6 in the default branch of bind.
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`url`,`isActive`,`lastUpdated`,`channelCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    /**
     * value must be a Channel for variant 0 and a Playlist otherwise, or the cast throws
     * ClassCastException. Bind positions are 1-based and follow the column list in createQuery().
     */
    public final void bind(final SupportSQLiteStatement statement, final Object value) {
        switch (variant) {
            case 0: {
                final Channel input = (Channel) value;
                statement.bindLong(1, input.getId());
                statement.bindLong(2, input.getPlaylistId());
                statement.bindString(3, input.getName());
                statement.bindString(4, input.getUrl());
                statement.bindString(5, input.getGroupTitle());
                statement.bindString(6, input.getTvgId());
                statement.bindString(7, input.getTvgName());
                statement.bindString(8, input.getTvgLogo());
                // Booleans are stored as 1 or 0; reads elsewhere treat any nonzero value as true.
                final int favoriteResult = input.isFavorite() ? 1 : 0;
                statement.bindLong(9, favoriteResult);
                statement.bindLong(10, input.getLastWatched());
                statement.bindLong(11, input.getSortOrder());
                statement.bindString(12, input.getUserAgent());
                // Column 13 holds the text that ChannelDao_Impl.toStorageValue gives for the
                // content type, not the enum itself.
                final String convertedString = ChannelDao_Impl.toStorageValue(input.getContentType());
                statement.bindString(13, convertedString);
                break;
            }
            default: {
                final Playlist input = (Playlist) value;
                statement.bindLong(1, input.getId());
                statement.bindString(2, input.getName());
                statement.bindString(3, input.getUrl());
                // Same 1/0 encoding as isFavorite, for example an active playlist binds 1 at
                // position 4.
                final int activeResult = input.isActive() ? 1 : 0;
                statement.bindLong(4, activeResult);
                statement.bindLong(5, input.getLastUpdated());
                statement.bindLong(6, input.getChannelCount());
                break;
            }
        }
    }
}
