/*
 * Compose content that draws a heart icon for a channel: a filled heart when the channel is
 * non-null and marked favorite, an outline otherwise, labelled with labelSource.favorite. A null
 * channel is drawn as not favorite. The variant picks one of two layouts, and both return
 * Unit.INSTANCE whether they draw or skip.
 */
package app.player.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import app.locale.ButtonStrings;
import app.theme.AppColors;

import com.meltetor.app.data.model.Channel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Colors;
import app.compose.IconSlots;
import app.compose.SizeModifiers;
import graphics.ControlColors;
import kotlin.jvm.functions.Function2;

public final class ChannelFavoriteLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the unsized layout, and every other value falls through to the default branch.
     */
    public final int variant;

    /**
     * May be null; both branches check for null before calling isFavorite.
     */
    public final Channel channel;
    public final ButtonStrings labelSource;

    public ChannelFavoriteLambda(Channel channel, ButtonStrings labelSource, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.labelSource = labelSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // The arguments arrive as Object because the class implements the generic
                    // Function2; an argument of the wrong type throws ClassCastException.
                    Composer composer = (Composer) composerArg;
                    // Skip when nothing changed
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // On this path nothing is read from the channel, so the icon already
                        // emitted stays as it was.
                        composer.skipToGroupEnd();
                    } else {
                        Channel channel = this.channel;
                        // Variant 0 passes no size and the plain Color.White tint for channels that
                        // are not favorites.
                        IconSlots.icon(channel != null && channel.isFavorite() ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE), this.labelSource.favorite, null,
                                channel != null && channel.isFavorite() ? AppColors.favoriteTint : ControlColors.TINT, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            // Same icon and label as variant 0, but sized with 20, and a non-favorite tint built
            // from Color.White and 0.7F.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Channel channel = this.channel;
                        // isFavorite is read twice, once for the icon and once for the tint, so
                        // both choices depend on the same flag.
                        ImageVector icon = channel != null && channel.isFavorite() ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE) : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
                        String label = this.labelSource.favorite;
                        // The tint for a non-favorite is ControlColors.TINT with alpha 0.7F, while
                        // a favorite uses AppColors.favoriteTint unchanged.
                        long tint = channel != null && channel.isFavorite() ? AppColors.favoriteTint : Colors.copyWithAlpha(ControlColors.TINT, 0.7F);
                        IconSlots.icon(icon, label, SizeModifiers.size(Modifier.Companion, 20), tint, composer, 384, 0);
                    }
                    // Unit.INSTANCE is returned on both the skipped and the drawn path.
                    return Unit.INSTANCE;
                }
        }
    }
}
