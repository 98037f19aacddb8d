/*
 * Composable lambda that draws a down-arrow icon for one row of a list and describes it with the
 * moveDown string. The vector is built from path nodes on the first call, when the cache is null,
 * and is kept in IconCache.arrowDown for later calls. The tint depends on whether the row at index
 * has another row after it in the list held by itemsState.
 */
package app.ui3;

import app.locale.ButtonStrings;
import app.theme.AppColors;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Colors;
import app.compose.FillTypes;
import app.compose.IconCache;
import app.compose.IconSlots;
import app.compose.ImageVectorBuilder;
import app.compose.SolidFill;

public final class ArrowDownIconContent implements Function2 {
    public final ButtonStrings strings;
    public final int index;
    /**
     * Read on each non-skipped composition and cast to List, so its value must be a List.
     */
    public final MutableState itemsState;

    public ArrowDownIconContent(
            ButtonStrings strings, int index, MutableState itemsState) {
        this.strings = strings;
        this.index = index;
        this.itemsState = itemsState;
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
        ImageVector vector = IconCache.arrowDown;
        if (vector == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                    96
            );
            int fillType = FillTypes.NON_ZERO;
            SolidFill fill = new SolidFill(Colors.defaultFill);
            ArrayList nodes = new ArrayList(32);
            // Path trace: from (7.41, 8.59) to (12, 13.17), then by (4.59, -4.58) to (16.59,
            // 8.59), to (18, 10), by (-6, 6) to (12, 16), by (-6, -6) to (6, 10), and by (1.41,
            // -1.41) back to the start, which gives a downward chevron in the 24 by 24 viewport.
            nodes.add(new PathNode.MoveTo(7.41f, 8.59f));
            nodes.add(new PathNode.LineTo(12.0f, 13.17f));
            nodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
            nodes.add(new PathNode.LineTo(18.0f, 10.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
            nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
            nodes.add(PathNode.Close.INSTANCE);
            ImageVectorBuilder.addPath(builder, nodes, fill);
            vector = builder.build();
            IconCache.arrowDown = vector;
        }
        String description = strings.moveDown;
        int defaultPadding = PlaylistScreenKt.DefaultPadding;
        // Example: with three items, indexes 0 and 1 get labelColor and index 2 is dimmed to 30%
        // alpha of contentColor. An empty list gives size - 1 = -1, so every row is dimmed.
        IconSlots.icon(
                vector, description, null, index < ((List) itemsState.getValue()).size() - 1 ? AppColors.labelColor : Colors.copyWithAlpha(AppColors.contentColor, 0.3f),
                composer, 0, 4
        );
        return Unit.INSTANCE;
    }
}
