package a;

import android.database.Cursor;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Static helpers the lowered code calls through this holder. */
public final class a_2 {
    private a_2() {
    }

    /** The down arrow, kept once built. */
    public static ImageVector d_3;

    /** Runs query on db and returns its cursor. */
    public static Cursor J(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** The outlined heart of a channel that is not a favourite. */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** A Spacer of the given modifier, drawn through the composer. */
    public static void h(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
