/*
 * Draws one of two composables chosen by variant. Variant 0 wraps a CallbackContentLambda built
 * from a MainCallback in a rounded card. Any other value draws an 18-unit heart icon for a
 * Channel. The icon path picks the filled or outline heart from channel.isFavorite(), builds the
 * vector on first use and stores it in IconCache, then tints it. Both paths return Unit and first
 * apply the same skip check.
 */
package app.ui3;

import com.meltetor.app.data.model.Channel;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.CardSlots;
import app.compose.Colors;
import app.compose.ComposableLambdas;
import app.compose.CornerShapes;
import app.compose.FillTypes;
import app.compose.IconCache;
import app.compose.IconSlots;
import app.compose.ImageVectorBuilder;
import app.compose.SizeModifiers;
import app.compose.SolidFill;

/**
 * Composable lambdas for a callback card and a channel's favorite icon.
 */
public final class FavoriteButtonLambda implements Function2 {

    /**
     * 0 selects the callback card; every other value selects the heart icon.
     */
    public final int variant;

    /**
     * A MainCallback for variant 0 and a Channel otherwise; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object target;

    public FavoriteButtonLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The early return happens only when flags & 11 equals 2 and the composer is skipping.
                    // Otherwise the card is always emitted.
                    if ((((Number) changedArg).intValue() & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The card content is wrapped with ComposableLambdas.wrap under a fixed key,
                    // and the MainCallback is passed on to CallbackContentLambda as variant 1.
                    CardSlots.card(null, CornerShapes.rounded(16), CardSlots.cardColors(AppColors.cardBackground, composer, 6), null, null,
                            ComposableLambdas.wrap(composer, 1731860624, new CallbackContentLambda((MainCallback) target, 1)), composer, 196608, 25);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Channel channel = (Channel) target;
                    if ((changed & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // both heart icons are built once and cached in static fields
                    ImageVector icon;
                    // Both the icon choice and the tint below test isFavorite(). A favorite
                    // channel gets the filled heart and the fixed color; any other channel gets
                    // the outline and the secondary text color.
                    if (channel.isFavorite()) {
                        icon = IconCache.favorite;
                        // A null cache entry means this icon has not been built yet; the built
                        // vector is written back below so later calls reuse it.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = FillTypes.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.defaultFill);
                            // One closed subpath traces the whole filled heart, starting and
                            // ending at (12, 21.35).
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 21.35F);
                            path.lineToRelative(-1.45F, -1.32F);
                            path.curveTo(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                            path.curveTo(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                            path.curveToRelative(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                            path.curveTo(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                            path.curveTo(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                            path.curveToRelative(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                            path.lineTo(12.0F, 21.35F);
                            path.close();
                            // The node list is handed to the builder only after close(), so the
                            // path is complete when it is added.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            IconCache.favorite = icon;
                        }
                    } else {
                        icon = IconCache.favoriteBorder;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = FillTypes.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.defaultFill);
                            // This path holds two closed subpaths: the outer outline from (16.5,
                            // 3) and, after the second moveTo, an inner outline from (12.1,
                            // 18.55).
                            PathBuilder path = new PathBuilder();
                            path.moveTo(16.5F, 3.0F);
                            path.curveToRelative(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                            path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                            path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                            path.curveToRelative(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                            path.lineTo(12.0F, 21.35F);
                            path.lineToRelative(1.45F, -1.32F);
                            path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                            path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                            path.close();
                            // Starting a new subpath here keeps the inner contour separate from
                            // the outer one inside the same node list.
                            path.moveTo(12.1F, 18.55F);
                            path.lineToRelative(-0.1F, 0.1F);
                            path.lineToRelative(-0.1F, -0.1F);
                            path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                            path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                            path.curveToRelative(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                            // Moves 1.87 units along x from the current point without changing y.
                            path.horizontalLineToRelative(1.87F);
                            path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                            path.curveToRelative(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                            path.curveToRelative(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            icon = builder.build();
                            IconCache.favoriteBorder = icon;
                        }
                    }
                    // The favorite tint is a fixed ARGB color built from a literal; other channels
                    // use the theme's secondary text color.
                    long tint = channel.isFavorite() ? ColorKt.Color(4293467747L) : AppColors.secondaryText;
                    // The icon is drawn at size 18 and gets null for its content description.
                    IconSlots.icon(icon, null, SizeModifiers.size(Modifier.Companion, 18), tint, composer, 432, 0);
                    return unit;
                }
        }
    }
}
