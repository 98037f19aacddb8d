package app.compose;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer for Kotlin code that holds an explicit composer. */
public final class SpacerSlots {
    private SpacerSlots() {
    }

    /** A Spacer of the given modifier, drawn through the composer. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
