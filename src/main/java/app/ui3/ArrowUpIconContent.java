/*
 * Composable lambda that draws an up-arrow icon for the row at index and describes it with the
 * moveUp string. The vector is built once from path nodes and kept in IconCache.arrowUp, and later
 * calls reuse it. Rows with index 0 or less are dimmed to 30% alpha of contentColor, and all other
 * rows use labelColor.
 */
package app.ui3;

import app.locale.ButtonStrings;
import app.theme.AppColors;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Colors;
import app.compose.FillTypes;
import app.compose.IconCache;
import app.compose.IconSlots;
import app.compose.ImageVectorBuilder;
import app.compose.SolidFill;

public final class ArrowUpIconContent implements Function2 {
    public final ButtonStrings strings;
    public final int index;

    public ArrowUpIconContent(
            ButtonStrings strings, int index) {
        this.strings = strings;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the composer reports no changes.
        if ((((Number) changedArg).intValue() & 0xb) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The icon is built once and cached.
        ImageVector vector = IconCache.arrowUp;
        // A null cache means this is the first use, so the builder, the path and the fill are
        // created only then.
        if (vector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                    96
            );
            int fillType = FillTypes.NON_ZERO;
            SolidFill fill = new SolidFill(Colors.defaultFill);
            ArrayList nodes = new ArrayList(32);
            // Path trace: from (7.41, 15.41) to (12, 10.83), by (4.59, 4.58) to (16.59, 15.41), to
            // (18, 14), by (-6, -6) to (12, 8), by (-6, 6) to (6, 14), and Close joins back to the
            // start, which gives an upward chevron.
            nodes.add(new PathNode.MoveTo(7.41f, 15.41f));
            nodes.add(new PathNode.LineTo(12.0f, 10.83f));
            nodes.add(new PathNode.RelativeLineTo(4.59f, 4.58f));
            nodes.add(new PathNode.LineTo(18.0f, 14.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
            nodes.add(PathNode.Close.INSTANCE);
            ImageVectorBuilder.addPath(builder, nodes, fill);
            vector = builder.build();
            IconCache.arrowUp = vector;
        }
        IconSlots.icon(
                vector, strings.moveUp, null, index > 0 ? AppColors.labelColor : Colors.copyWithAlpha(AppColors.contentColor, 0.3f),
                composer, 0, 4
        );
        return Unit.INSTANCE;
    }
}
