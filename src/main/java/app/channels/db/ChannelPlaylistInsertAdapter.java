package app.channels.db;

import com.meltetor.app.data.db.AppDatabase_Impl;
import com.meltetor.app.data.model.Channel;
import com.meltetor.app.data.model.Playlist;

import app.invalidation.g_2;

import s3.i_2;

/**
 * Supplies the insert SQL and binds one row into it. The constructor chosen decides whether the
 * target is channels or playlists.
 */
public final class ChannelPlaylistInsertAdapter extends g_2 {
    // 0 inserts channels, any other value inserts playlists.
    public final int variant;

    public ChannelPlaylistInsertAdapter(final AddPlaylistCallback callback, final AppDatabase_Impl __db) {
        super(__db);
        variant = 0;
    }

    public ChannelPlaylistInsertAdapter(final AppDatabase_Impl database) {
        super(database);
        variant = 1;
    }

    @Override
    public final String c() {
        switch (variant) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 is inserted
                // without an explicit id. OR REPLACE overwrites a clashing row instead of failing.
                return "INSERT OR REPLACE INTO `channels` (`id`,`playlistId`,`name`,`url`,`groupTitle`,`tvgId`,`tvgName`,`tvgLogo`,`isFavorite`,`lastWatched`,`sortOrder`,`userAgent`,`contentType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`url`,`isActive`,`lastUpdated`,`channelCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    /**
     * value must be a Channel for variant 0 and a Playlist otherwise, or the cast throws
     * ClassCastException. Bind positions are 1-based and follow the column list in c().
     */
    public final void e(final i_2 statement, final Object value) {
        switch (variant) {
            case 0: {
                final Channel input = (Channel) value;
                statement.c(1, input.getId());
                statement.c(2, input.getPlaylistId());
                statement.a(3, input.getName());
                statement.a(4, input.getUrl());
                statement.a(5, input.getGroupTitle());
                statement.a(6, input.getTvgId());
                statement.a(7, input.getTvgName());
                statement.a(8, input.getTvgLogo());
                // Bound as 1 or 0; readers treat any non-zero value as true.
                final int favoriteResult = input.isFavorite() ? 1 : 0;
                statement.c(9, favoriteResult);
                statement.c(10, input.getLastWatched());
                statement.c(11, input.getSortOrder());
                statement.a(12, input.getUserAgent());
                final String convertedString = AddPlaylistCallback.toStorageValue(input.getContentType());
                statement.a(13, convertedString);
                break;
            }
            default: {
                final Playlist input = (Playlist) value;
                statement.c(1, input.getId());
                statement.a(2, input.getName());
                statement.a(3, input.getUrl());
                final int activeFavorite = input.isActive() ? 1 : 0;
                statement.c(4, activeFavorite);
                statement.c(5, input.getLastUpdated());
                statement.c(6, input.getChannelCount());
                break;
            }
        }
    }
}
