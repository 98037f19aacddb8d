package app.player.ui;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import com.meltetor.app.data.model.Channel;

/**
 * Draws the favorite icon and label for one channel, with a variant choosing one of two styles. A
 * null channel is drawn as not favorite.
 */
public final class ChannelFavoriteLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;

    public final Channel channel;
    public final ButtonStrings labelSource;

    public ChannelFavoriteLambda(Channel channel, ButtonStrings labelSource, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.labelSource = labelSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    // Skip when nothing changed
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Channel channel = this.channel;
                        // Variant 0 passes no size and the plain z0.s_2.c tint for channels that
                        // are not favorites.
                        f0.z0_2.b(channel != null && channel.isFavorite() ? a.b_2.L() : a.a_2.C(), this.labelSource.favorite, null,
                                channel != null && channel.isFavorite() ? AppColors.favoriteTint : graphics.ControlColors.TINT, composer, 0, 4);
                    }
                    return v4.o_2.a;
                }
            // Same icon and label as variant 0, but sized with 20, and a non-favorite tint built
            // from z0.s_2.c and 0.7F.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Channel channel = this.channel;
                        androidx.compose.ui.graphics.vector.ImageVector icon = channel != null && channel.isFavorite() ? a.b_2.L() : a.a_2.C();
                        String label = this.labelSource.favorite;
                        long tint = channel != null && channel.isFavorite() ? AppColors.favoriteTint : z0.Colors.copyWithAlpha(graphics.ControlColors.TINT, 0.7F);
                        f0.z0_2.b(icon, label, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 20), tint, composer, 384, 0);
                    }
                    return v4.o_2.a;
                }
        }
    }
}
