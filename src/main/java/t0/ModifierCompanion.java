package t0;

import androidx.compose.ui.Modifier;

/** The empty Modifier, as the lowered Java code names it. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
