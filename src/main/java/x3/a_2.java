package x3;

import android.database.Cursor;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.room.util.CursorUtil;

/** Static helpers the lowered code calls through this holder. */
public final class a_2 {
    private a_2() {
    }

    /** Index of the named column, throwing when the cursor lacks it. */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** value sp, packed. */
    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The "open with" icon. */
    public static ImageVector u() {
        return OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The movies section's icon. */
    public static ImageVector v() {
        return MovieKt.getMovie(Icons.Filled.INSTANCE);
    }
}
