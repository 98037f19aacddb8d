/*
 * Runs a prepared Room query and turns the resulting cursor rows into a List that call returns as
 * Object. Kind 4 collects the first column of each row as strings, and every other kind builds a
 * Channel from thirteen named columns, converting contentType through
 * ChannelDao_Impl.fromStorageValue. Each call opens a new cursor on the DAO's database and closes
 * it before returning. call never releases the query, so call can run more than once on the same
 * instance; the release happens only in finalize.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.meltetor.app.data.model.Channel;
import com.meltetor.app.data.model.ContentType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Callers must cast the result themselves: List<String> for kind 4 and List<Channel> for any other
 * kind.
 */
public final class ChannelQueryCallable implements Callable<Object> {
    // Every kind reads full channel rows, except 4, which reads a single string column.
    public final int queryKind;

    /**
     * Supplies the database the query runs against, and is passed to fromStorageValue when
     * contentType is converted.
     */
    public final ChannelDao_Impl dao;

    /**
     * Owned by this callable from construction on and released in finalize, so the caller must not
     * release it while call can still run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the arguments; nothing touches the database until call.
     */
    public ChannelQueryCallable(final ChannelDao_Impl dao, final RoomSQLiteQuery acquire,
            final int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.statement = acquire;
    }

    @Override
    public final Object call() {
        // Kinds 0, 1, 2, 3 and 5, and any value outside 0 to 5 (such as 6 or -1), run the same
        // row-to-Channel mapping; which rows come back depends only on the SQL and arguments
        // already in statement.
        switch (queryKind) {
            case 0: {
                final ChannelDao_Impl _this = this.dao;
                // The false argument asks DBUtil not to copy the cursor into memory first, and
                // null passes no cancellation signal, so the query runs to completion on the
                // thread that calls call.
                final Cursor _cursor = DBUtil.query(_this.database, this.statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the order
                    // of columns in the SELECT does not matter; a missing column throws before any
                    // row is read, and the finally block still closes the cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
                    final int _cursorIndexOfTvgId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgId");
                    final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
                    final int _cursorIndexOfTvgLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgLogo");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    // getCount only sizes the list; a query that matches nothing returns an empty
                    // list, never null.
                    final List<Channel> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext moves onto
                    // row one, and the loop stops when moveToNext returns false.
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        // On Android's SQLite cursors, getLong on an SQL NULL gives 0 and does not
                        // throw.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPlaylistId;
                        _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                        final String _tmpName;
                        // A NULL text column comes back as null and is passed as it is to the
                        // Channel constructor.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpGroupTitle;
                        _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                        final String _tmpTvgId;
                        _tmpTvgId = _cursor.getString(_cursorIndexOfTvgId);
                        final String _tmpTvgName;
                        _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
                        final String _tmpTvgLogo;
                        _tmpTvgLogo = _cursor.getString(_cursorIndexOfTvgLogo);
                        final boolean _tmpIsFavorite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any nonzero value counts as a favorite: a stored 1 gives true, a stored
                        // 0 gives false, and an unexpected 2 would also give true.
                        _tmpIsFavorite = _tmp != 0;
                        final long _tmpLastWatched;
                        _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        final int _tmpSortOrder;
                        // sortOrder is read as an int here, although the insert adapter binds it
                        // with bindLong at position 11.
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final String _tmpUserAgent;
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        final ContentType _tmpContentType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
                        // contentType is stored as text, and this call turns it back into a
                        // ContentType; it pairs with the toStorageValue call that fills column 13
                        // on insert.
                        _tmpContentType = ChannelDao_Impl.fromStorageValue(_this, _tmp_1);
                        // Arguments follow the same thirteen-column order as the insert statement,
                        // from id through contentType; if that order or Channel's constructor
                        // changes, this line and its five copies in the other branches must change
                        // together.
                        final Channel _item = new Channel(_tmpId, _tmpPlaylistId, _tmpName, _tmpUrl, _tmpGroupTitle, _tmpTvgId, _tmpTvgName, _tmpTvgLogo, _tmpIsFavorite, _tmpLastWatched, _tmpSortOrder, _tmpUserAgent, _tmpContentType);
                        // Rows are added in cursor order, so any ORDER BY in the query carries
                        // through to the list.
                        _result.add(_item);
                    }
                    // The list holds values already copied out of the cursor, so closing the
                    // cursor in finally after this return does not affect them.
                    return _result;
                } finally {
                    // Runs on success and on any exception, including one from
                    // getColumnIndexOrThrow, so a failed mapping does not leave the cursor open.
                    _cursor.close();
                }
            }
            // Kind 1 maps rows exactly as kind 0 does; kinds differ only in which branch runs, not
            // in how a row is read.
            case 1: {
                final ChannelDao_Impl _this1 = this.dao;
                // Each run executes the query again with the arguments bound before construction,
                // so a second call reflects the table as it stands at that moment.
                final Cursor _cursor1 = DBUtil.query(_this1.database, this.statement, false, null);
                try {
                    final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "id");
                    final int _cursorIndexOfPlaylistId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "playlistId");
                    final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "name");
                    final int _cursorIndexOfUrl1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "url");
                    final int _cursorIndexOfGroupTitle1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "groupTitle");
                    final int _cursorIndexOfTvgId1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "tvgId");
                    final int _cursorIndexOfTvgName1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "tvgName");
                    final int _cursorIndexOfTvgLogo1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "tvgLogo");
                    final int _cursorIndexOfIsFavorite1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "isFavorite");
                    final int _cursorIndexOfLastWatched1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "lastWatched");
                    final int _cursorIndexOfSortOrder1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "sortOrder");
                    final int _cursorIndexOfUserAgent1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "userAgent");
                    final int _cursorIndexOfContentType1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "contentType");
                    // As in kind 0, no matching rows gives an empty list.
                    final List<Channel> _result1 = new ArrayList<>(_cursor1.getCount());
                    while (_cursor1.moveToNext()) {
                        final long _tmpId1;
                        _tmpId1 = _cursor1.getLong(_cursorIndexOfId1);
                        final long _tmpPlaylistId1;
                        _tmpPlaylistId1 = _cursor1.getLong(_cursorIndexOfPlaylistId1);
                        final String _tmpName1;
                        _tmpName1 = _cursor1.getString(_cursorIndexOfName1);
                        final String _tmpUrl1;
                        _tmpUrl1 = _cursor1.getString(_cursorIndexOfUrl1);
                        final String _tmpGroupTitle1;
                        _tmpGroupTitle1 = _cursor1.getString(_cursorIndexOfGroupTitle1);
                        final String _tmpTvgId1;
                        _tmpTvgId1 = _cursor1.getString(_cursorIndexOfTvgId1);
                        final String _tmpTvgName1;
                        _tmpTvgName1 = _cursor1.getString(_cursorIndexOfTvgName1);
                        final String _tmpTvgLogo1;
                        _tmpTvgLogo1 = _cursor1.getString(_cursorIndexOfTvgLogo1);
                        final boolean _tmpIsFavorite1;
                        final int _tmp_2;
                        _tmp_2 = _cursor1.getInt(_cursorIndexOfIsFavorite1);
                        // Worked example: a row with id 7, playlistId 2, isFavorite 1 and
                        // lastWatched 0 becomes a Channel with id 7, playlistId 2, favorite true
                        // and lastWatched 0, and the string columns are copied as they are.
                        _tmpIsFavorite1 = _tmp_2 != 0;
                        final long _tmpLastWatched1;
                        // After the statement that zeroes every positive lastWatched has run, this
                        // read gives 0 for every such channel.
                        _tmpLastWatched1 = _cursor1.getLong(_cursorIndexOfLastWatched1);
                        final int _tmpSortOrder1;
                        _tmpSortOrder1 = _cursor1.getInt(_cursorIndexOfSortOrder1);
                        final String _tmpUserAgent1;
                        _tmpUserAgent1 = _cursor1.getString(_cursorIndexOfUserAgent1);
                        final ContentType _tmpContentType1;
                        final String _tmp_3;
                        _tmp_3 = _cursor1.getString(_cursorIndexOfContentType1);
                        // The dao instance is passed along, so the conversion can depend on state
                        // held by the DAO.
                        _tmpContentType1 = ChannelDao_Impl.fromStorageValue(_this1, _tmp_3);
                        final Channel _item1 = new Channel(_tmpId1, _tmpPlaylistId1, _tmpName1, _tmpUrl1, _tmpGroupTitle1, _tmpTvgId1, _tmpTvgName1, _tmpTvgLogo1, _tmpIsFavorite1, _tmpLastWatched1, _tmpSortOrder1, _tmpUserAgent1, _tmpContentType1);
                        _result1.add(_item1);
                    }
                    return _result1;
                } finally {
                    // Closing here frees the cursor's window even if building a Channel throws
                    // partway through the rows.
                    _cursor1.close();
                }
            }
            // Kind 2 uses the same Channel mapping; only the SQL supplied to the constructor
            // decides the rows.
            case 2: {
                final ChannelDao_Impl _this2 = this.dao;
                final Cursor _cursor2 = DBUtil.query(_this2.database, this.statement, false, null);
                try {
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    final int _cursorIndexOfPlaylistId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "playlistId");
                    final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "name");
                    final int _cursorIndexOfUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "url");
                    final int _cursorIndexOfGroupTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "groupTitle");
                    final int _cursorIndexOfTvgId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "tvgId");
                    final int _cursorIndexOfTvgName2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "tvgName");
                    final int _cursorIndexOfTvgLogo2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "tvgLogo");
                    final int _cursorIndexOfIsFavorite2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isFavorite");
                    final int _cursorIndexOfLastWatched2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "lastWatched");
                    final int _cursorIndexOfSortOrder2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "sortOrder");
                    final int _cursorIndexOfUserAgent2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "userAgent");
                    final int _cursorIndexOfContentType2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "contentType");
                    // With three matching rows, the list starts with capacity 3 and ends holding
                    // three Channels in cursor order.
                    final List<Channel> _result2 = new ArrayList<>(_cursor2.getCount());
                    while (_cursor2.moveToNext()) {
                        final long _tmpId2;
                        _tmpId2 = _cursor2.getLong(_cursorIndexOfId2);
                        final long _tmpPlaylistId2;
                        _tmpPlaylistId2 = _cursor2.getLong(_cursorIndexOfPlaylistId2);
                        final String _tmpName2;
                        _tmpName2 = _cursor2.getString(_cursorIndexOfName2);
                        final String _tmpUrl2;
                        _tmpUrl2 = _cursor2.getString(_cursorIndexOfUrl2);
                        final String _tmpGroupTitle2;
                        _tmpGroupTitle2 = _cursor2.getString(_cursorIndexOfGroupTitle2);
                        final String _tmpTvgId2;
                        _tmpTvgId2 = _cursor2.getString(_cursorIndexOfTvgId2);
                        final String _tmpTvgName2;
                        _tmpTvgName2 = _cursor2.getString(_cursorIndexOfTvgName2);
                        final String _tmpTvgLogo2;
                        _tmpTvgLogo2 = _cursor2.getString(_cursorIndexOfTvgLogo2);
                        final boolean _tmpIsFavorite2;
                        final int _tmp_4;
                        _tmp_4 = _cursor2.getInt(_cursorIndexOfIsFavorite2);
                        // Same nonzero-is-true rule as the other branches, matching the 1/0 that
                        // SetFavoriteCallable and the insert adapter write.
                        _tmpIsFavorite2 = _tmp_4 != 0;
                        final long _tmpLastWatched2;
                        _tmpLastWatched2 = _cursor2.getLong(_cursorIndexOfLastWatched2);
                        final int _tmpSortOrder2;
                        _tmpSortOrder2 = _cursor2.getInt(_cursorIndexOfSortOrder2);
                        final String _tmpUserAgent2;
                        _tmpUserAgent2 = _cursor2.getString(_cursorIndexOfUserAgent2);
                        final ContentType _tmpContentType2;
                        final String _tmp_5;
                        _tmp_5 = _cursor2.getString(_cursorIndexOfContentType2);
                        _tmpContentType2 = ChannelDao_Impl.fromStorageValue(_this2, _tmp_5);
                        final Channel _item2 = new Channel(_tmpId2, _tmpPlaylistId2, _tmpName2, _tmpUrl2, _tmpGroupTitle2, _tmpTvgId2, _tmpTvgName2, _tmpTvgLogo2, _tmpIsFavorite2, _tmpLastWatched2, _tmpSortOrder2, _tmpUserAgent2, _tmpContentType2);
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    // The cursor is closed once per call, while the query object itself stays open
                    // for later calls.
                    _cursor2.close();
                }
            }
            // Kind 3 reads full channel rows in the same way as kinds 0 to 2.
            case 3: {
                final ChannelDao_Impl _this3 = this.dao;
                final Cursor _cursor3 = DBUtil.query(_this3.database, this.statement, false, null);
                try {
                    final int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "id");
                    final int _cursorIndexOfPlaylistId3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "playlistId");
                    final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "name");
                    final int _cursorIndexOfUrl3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "url");
                    final int _cursorIndexOfGroupTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "groupTitle");
                    final int _cursorIndexOfTvgId3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "tvgId");
                    final int _cursorIndexOfTvgName3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "tvgName");
                    final int _cursorIndexOfTvgLogo3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "tvgLogo");
                    final int _cursorIndexOfIsFavorite3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "isFavorite");
                    final int _cursorIndexOfLastWatched3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "lastWatched");
                    final int _cursorIndexOfSortOrder3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "sortOrder");
                    final int _cursorIndexOfUserAgent3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "userAgent");
                    final int _cursorIndexOfContentType3 = CursorUtil.getColumnIndexOrThrow(_cursor3, "contentType");
                    // Every column must be present in the result; a query that selects only some
                    // of the thirteen columns fails at the name lookups above.
                    final List<Channel> _result3 = new ArrayList<>(_cursor3.getCount());
                    while (_cursor3.moveToNext()) {
                        final long _tmpId3;
                        _tmpId3 = _cursor3.getLong(_cursorIndexOfId3);
                        final long _tmpPlaylistId3;
                        _tmpPlaylistId3 = _cursor3.getLong(_cursorIndexOfPlaylistId3);
                        final String _tmpName3;
                        _tmpName3 = _cursor3.getString(_cursorIndexOfName3);
                        final String _tmpUrl3;
                        _tmpUrl3 = _cursor3.getString(_cursorIndexOfUrl3);
                        final String _tmpGroupTitle3;
                        _tmpGroupTitle3 = _cursor3.getString(_cursorIndexOfGroupTitle3);
                        final String _tmpTvgId3;
                        _tmpTvgId3 = _cursor3.getString(_cursorIndexOfTvgId3);
                        final String _tmpTvgName3;
                        _tmpTvgName3 = _cursor3.getString(_cursorIndexOfTvgName3);
                        final String _tmpTvgLogo3;
                        _tmpTvgLogo3 = _cursor3.getString(_cursorIndexOfTvgLogo3);
                        final boolean _tmpIsFavorite3;
                        final int _tmp_6;
                        _tmp_6 = _cursor3.getInt(_cursorIndexOfIsFavorite3);
                        _tmpIsFavorite3 = _tmp_6 != 0;
                        final long _tmpLastWatched3;
                        _tmpLastWatched3 = _cursor3.getLong(_cursorIndexOfLastWatched3);
                        final int _tmpSortOrder3;
                        _tmpSortOrder3 = _cursor3.getInt(_cursorIndexOfSortOrder3);
                        final String _tmpUserAgent3;
                        _tmpUserAgent3 = _cursor3.getString(_cursorIndexOfUserAgent3);
                        final ContentType _tmpContentType3;
                        final String _tmp_7;
                        _tmp_7 = _cursor3.getString(_cursorIndexOfContentType3);
                        // Whatever fromStorageValue returns for the stored text, including for a
                        // NULL column, becomes the Channel's content type.
                        _tmpContentType3 = ChannelDao_Impl.fromStorageValue(_this3, _tmp_7);
                        final Channel _item3 = new Channel(_tmpId3, _tmpPlaylistId3, _tmpName3, _tmpUrl3, _tmpGroupTitle3, _tmpTvgId3, _tmpTvgName3, _tmpTvgLogo3, _tmpIsFavorite3, _tmpLastWatched3, _tmpSortOrder3, _tmpUserAgent3, _tmpContentType3);
                        _result3.add(_item3);
                    }
                    return _result3;
                } finally {
                    // Same close-in-finally rule as the other branches.
                    _cursor3.close();
                }
            }
            // Kind 4 does no name lookups and reads column 0, so the first selected column must be
            // the wanted string; any further columns are ignored.
            case 4: {
                final Cursor _cursor4 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // An empty result gives an empty List<String>.
                    final List<String> _result4 = new ArrayList<>(_cursor4.getCount());
                    while (_cursor4.moveToNext()) {
                        final String _item4;
                        // On Android's SQLite cursors, a NULL value adds a null element and a
                        // numeric value comes back as its text form; for example rows "News", NULL
                        // and "Sports" give a three-element list with null in the middle.
                        _item4 = _cursor4.getString(0);
                        _result4.add(_item4);
                    }
                    // Unlike every other kind, this returns strings, so a caller that casts to
                    // List<Channel> gets a ClassCastException only when it reads an element.
                    return _result4;
                } finally {
                    // Closed on every path, as in the row-mapping branches.
                    _cursor4.close();
                }
            }
            // Kind 5 repeats the full Channel mapping.
            case 5: {
                final ChannelDao_Impl _this4 = this.dao;
                final Cursor _cursor5 = DBUtil.query(_this4.database, this.statement, false, null);
                try {
                    final int _cursorIndexOfId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "id");
                    final int _cursorIndexOfPlaylistId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "playlistId");
                    final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "name");
                    final int _cursorIndexOfUrl4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "url");
                    final int _cursorIndexOfGroupTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "groupTitle");
                    final int _cursorIndexOfTvgId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "tvgId");
                    final int _cursorIndexOfTvgName4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "tvgName");
                    final int _cursorIndexOfTvgLogo4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "tvgLogo");
                    final int _cursorIndexOfIsFavorite4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "isFavorite");
                    final int _cursorIndexOfLastWatched4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "lastWatched");
                    final int _cursorIndexOfSortOrder4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "sortOrder");
                    final int _cursorIndexOfUserAgent4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "userAgent");
                    final int _cursorIndexOfContentType4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "contentType");
                    // Capacity comes from the row count, so the list does not have to grow while
                    // the loop fills it.
                    final List<Channel> _result5 = new ArrayList<>(_cursor5.getCount());
                    while (_cursor5.moveToNext()) {
                        final long _tmpId4;
                        _tmpId4 = _cursor5.getLong(_cursorIndexOfId4);
                        final long _tmpPlaylistId4;
                        _tmpPlaylistId4 = _cursor5.getLong(_cursorIndexOfPlaylistId4);
                        final String _tmpName4;
                        _tmpName4 = _cursor5.getString(_cursorIndexOfName4);
                        final String _tmpUrl4;
                        _tmpUrl4 = _cursor5.getString(_cursorIndexOfUrl4);
                        final String _tmpGroupTitle4;
                        _tmpGroupTitle4 = _cursor5.getString(_cursorIndexOfGroupTitle4);
                        final String _tmpTvgId4;
                        _tmpTvgId4 = _cursor5.getString(_cursorIndexOfTvgId4);
                        final String _tmpTvgName4;
                        _tmpTvgName4 = _cursor5.getString(_cursorIndexOfTvgName4);
                        final String _tmpTvgLogo4;
                        _tmpTvgLogo4 = _cursor5.getString(_cursorIndexOfTvgLogo4);
                        final boolean _tmpIsFavorite4;
                        final int _tmp_8;
                        _tmp_8 = _cursor5.getInt(_cursorIndexOfIsFavorite4);
                        _tmpIsFavorite4 = _tmp_8 != 0;
                        final long _tmpLastWatched4;
                        _tmpLastWatched4 = _cursor5.getLong(_cursorIndexOfLastWatched4);
                        final int _tmpSortOrder4;
                        _tmpSortOrder4 = _cursor5.getInt(_cursorIndexOfSortOrder4);
                        final String _tmpUserAgent4;
                        _tmpUserAgent4 = _cursor5.getString(_cursorIndexOfUserAgent4);
                        final ContentType _tmpContentType4;
                        final String _tmp_9;
                        _tmp_9 = _cursor5.getString(_cursorIndexOfContentType4);
                        // This conversion runs once per row, so a table of 500 channels makes 500
                        // calls.
                        _tmpContentType4 = ChannelDao_Impl.fromStorageValue(_this4, _tmp_9);
                        final Channel _item5 = new Channel(_tmpId4, _tmpPlaylistId4, _tmpName4, _tmpUrl4, _tmpGroupTitle4, _tmpTvgId4, _tmpTvgName4, _tmpTvgLogo4, _tmpIsFavorite4, _tmpLastWatched4, _tmpSortOrder4, _tmpUserAgent4, _tmpContentType4);
                        _result5.add(_item5);
                    }
                    return _result5;
                } finally {
                    // Closed whether or not mapping succeeded.
                    _cursor5.close();
                }
            }
            // Catches every kind not listed above, including negatives, and maps full Channel
            // rows.
            default: {
                final ChannelDao_Impl _this5 = this.dao;
                final Cursor _cursor6 = DBUtil.query(_this5.database, this.statement, false, null);
                try {
                    final int _cursorIndexOfId5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "id");
                    final int _cursorIndexOfPlaylistId5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "playlistId");
                    final int _cursorIndexOfName5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "name");
                    final int _cursorIndexOfUrl5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "url");
                    final int _cursorIndexOfGroupTitle5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "groupTitle");
                    final int _cursorIndexOfTvgId5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "tvgId");
                    final int _cursorIndexOfTvgName5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "tvgName");
                    final int _cursorIndexOfTvgLogo5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "tvgLogo");
                    final int _cursorIndexOfIsFavorite5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "isFavorite");
                    final int _cursorIndexOfLastWatched5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "lastWatched");
                    final int _cursorIndexOfSortOrder5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "sortOrder");
                    final int _cursorIndexOfUserAgent5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "userAgent");
                    final int _cursorIndexOfContentType5 = CursorUtil.getColumnIndexOrThrow(_cursor6, "contentType");
                    // Sized from getCount, like the other branches, and empty when no rows match.
                    final List<Channel> _result6 = new ArrayList<>(_cursor6.getCount());
                    while (_cursor6.moveToNext()) {
                        final long _tmpId5;
                        _tmpId5 = _cursor6.getLong(_cursorIndexOfId5);
                        final long _tmpPlaylistId5;
                        _tmpPlaylistId5 = _cursor6.getLong(_cursorIndexOfPlaylistId5);
                        final String _tmpName5;
                        _tmpName5 = _cursor6.getString(_cursorIndexOfName5);
                        final String _tmpUrl5;
                        _tmpUrl5 = _cursor6.getString(_cursorIndexOfUrl5);
                        final String _tmpGroupTitle5;
                        _tmpGroupTitle5 = _cursor6.getString(_cursorIndexOfGroupTitle5);
                        final String _tmpTvgId5;
                        _tmpTvgId5 = _cursor6.getString(_cursorIndexOfTvgId5);
                        final String _tmpTvgName5;
                        _tmpTvgName5 = _cursor6.getString(_cursorIndexOfTvgName5);
                        final String _tmpTvgLogo5;
                        _tmpTvgLogo5 = _cursor6.getString(_cursorIndexOfTvgLogo5);
                        final boolean _tmpIsFavorite5;
                        final int _tmp_10;
                        _tmp_10 = _cursor6.getInt(_cursorIndexOfIsFavorite5);
                        _tmpIsFavorite5 = _tmp_10 != 0;
                        final long _tmpLastWatched5;
                        _tmpLastWatched5 = _cursor6.getLong(_cursorIndexOfLastWatched5);
                        final int _tmpSortOrder5;
                        _tmpSortOrder5 = _cursor6.getInt(_cursorIndexOfSortOrder5);
                        final String _tmpUserAgent5;
                        _tmpUserAgent5 = _cursor6.getString(_cursorIndexOfUserAgent5);
                        final ContentType _tmpContentType5;
                        final String _tmp_11;
                        _tmp_11 = _cursor6.getString(_cursorIndexOfContentType5);
                        // Same content-type conversion as the other row-mapping branches.
                        _tmpContentType5 = ChannelDao_Impl.fromStorageValue(_this5, _tmp_11);
                        final Channel _item6 = new Channel(_tmpId5, _tmpPlaylistId5, _tmpName5, _tmpUrl5, _tmpGroupTitle5, _tmpTvgId5, _tmpTvgName5, _tmpTvgLogo5, _tmpIsFavorite5, _tmpLastWatched5, _tmpSortOrder5, _tmpUserAgent5, _tmpContentType5);
                        _result6.add(_item6);
                    }
                    return _result6;
                } finally {
                    // Closing the cursor here is the last step of call; the query object stays
                    // held for finalize.
                    _cursor6.close();
                }
            }
        }
    }

    /**
     * The query is released only when the garbage collector finalizes this callable, which may
     * happen late or never, so release is not tied to when call finishes.
     */
    @Override
    public final void finalize() {
        // Releases the query once this callable is collected.
        switch (queryKind) {
            // Each case, including default, makes the same single release call, so the kind has no
            // effect on cleanup.
            case 0:
                statement.release();
                break;
            case 1:
                statement.release();
                break;
            case 2:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            case 4:
                statement.release();
                break;
            case 5:
                statement.release();
                break;
            default:
                statement.release();
                break;
        }
    }
}
