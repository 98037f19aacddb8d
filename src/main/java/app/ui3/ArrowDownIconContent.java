package app.ui3;

import app.locale.ButtonStrings;
import app.theme.AppColors;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the downward arrow icon, coloured according to `index` and the current list size.
 */
public final class ArrowDownIconContent implements Function2 {
    public final ButtonStrings strings;
    public final int index;
    public final androidx.compose.runtime.MutableState itemsState;

    public ArrowDownIconContent(
            ButtonStrings strings, int index, androidx.compose.runtime.MutableState itemsState) {
        this.strings = strings;
        this.index = index;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip when the composer reports no changes.
        if ((((Number) changedArg).intValue() & 0xb) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The icon is built once and cached.
        androidx.compose.ui.graphics.vector.ImageVector vector = app.compose.IconCache.arrowDown;
        if (vector == null) {
            app.compose.ImageVectorBuilder builder = new app.compose.ImageVectorBuilder(
                    "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                    96
            );
            int fillType = app.compose.FillTypes.NON_ZERO;
            app.compose.SolidFill fill = new app.compose.SolidFill(app.compose.Colors.defaultFill);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new PathNode.MoveTo(7.41f, 8.59f));
            nodes.add(new PathNode.LineTo(12.0f, 13.17f));
            nodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
            nodes.add(new PathNode.LineTo(18.0f, 10.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
            nodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
            nodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
            nodes.add(PathNode.Close.INSTANCE);
            app.compose.ImageVectorBuilder.addPath(builder, nodes, fill);
            vector = builder.build();
            app.compose.IconCache.arrowDown = vector;
        }
        String description = strings.moveDown;
        int defaultPadding = PlaylistScreenKt.DefaultPadding;
        // The accent colour applies only while `index` < size − 1, and the list is read on every
        // call. For example, with 3 items index 2 is dimmed, and an empty list dims every index.
        app.compose.IconSlots.icon(
                vector, description, null, index < ((List) itemsState.getValue()).size() - 1 ? AppColors.labelColor : app.compose.Colors.copyWithAlpha(AppColors.contentColor, 0.3f),
                composer, 0, 4
        );
        return Unit.INSTANCE;
    }
}
