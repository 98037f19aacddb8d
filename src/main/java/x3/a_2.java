package x3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Static helpers the lowered code calls through this holder. */
public final class a_2 {
    private a_2() {
    }

    /** Index of the named column, throwing when the cursor lacks it. */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
