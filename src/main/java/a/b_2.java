package a;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the lowered code builds once and keeps here. */
public final class b_2 {
    private b_2() {
    }

    /** The up arrow. */
    public static ImageVector h;
}
