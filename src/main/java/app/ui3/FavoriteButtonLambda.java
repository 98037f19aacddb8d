package app.ui3;

import com.meltetor.app.data.model.Channel;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * Composable lambdas for a callback card and a channel's favorite icon.
 */
public final class FavoriteButtonLambda implements Function2 {

    public final int variant;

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
        // Variant 0 expects target to be a MainCallback. Any other variant expects a Channel, and
        // a different type throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The early return happens only when flags & 11 equals 2 and E() is true.
                    // Otherwise the card is always emitted.
                    if ((((Number) changedArg).intValue() & 0xb) == 2) {
                        androidx.compose.runtime.Composer impl = composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    f0.p0_2.b(null, y.e_2.a(16), f0.p0_2.j(AppColors.cardBackground, composer, 6), null, null,
                            p0.g_2.b(composer, 1731860624, new CallbackContentLambda((MainCallback) target, 1)), composer, 196608, 25);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The target is cast before the flag check, so a wrong type fails even on a
                    // call that would return early.
                    Channel channel = (Channel) target;
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.Composer impl = composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // both heart icons are built once and cached in static fields
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    // The filled heart is used for favorites and the outlined heart otherwise.
                    // Each is built once and cached the first time its state is shown.
                    if (channel.isFavorite()) {
                        icon = android.support.v4.media.session.b_2.d;
                        if (icon == null) {
                            d1.ImageVectorBuilder builder = new d1.ImageVectorBuilder("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = d1.i0_2.a;
                            z0.SolidColor fill = new z0.SolidColor(z0.Colors.defaultFill);
                            d1.PathBuilder path = new d1.PathBuilder(0);
                            path.i(12.0F, 21.35F);
                            path.h(-1.45F, -1.32F);
                            path.c(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
                            path.c(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
                            path.d(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
                            path.c(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
                            path.c(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
                            path.d(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
                            path.g(12.0F, 21.35F);
                            path.b();
                            d1.ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.b();
                            android.support.v4.media.session.b_2.d = icon;
                        }
                    } else {
                        icon = a.b_2.g;
                        if (icon == null) {
                            d1.ImageVectorBuilder builder = new d1.ImageVectorBuilder("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = d1.i0_2.a;
                            z0.SolidColor fill = new z0.SolidColor(z0.Colors.defaultFill);
                            d1.PathBuilder path = new d1.PathBuilder(0);
                            path.i(16.5F, 3.0F);
                            path.d(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                            path.c(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                            path.c(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                            path.d(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                            path.g(12.0F, 21.35F);
                            path.h(1.45F, -1.32F);
                            path.c(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                            path.c(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                            path.b();
                            path.i(12.1F, 18.55F);
                            path.h(-0.1F, 0.1F);
                            path.h(-0.1F, -0.1F);
                            path.c(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                            path.c(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                            path.d(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                            path.f(1.87F);
                            path.c(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                            path.d(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                            path.d(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                            path.b();
                            d1.ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.b();
                            a.b_2.g = icon;
                        }
                    }
                    // isFavorite is read again here. The tint and the icon choice therefore agree
                    // only if the value does not change during this call.
                    long tint = channel.isFavorite() ? z0.i0_2.c(4293467747L) : AppColors.secondaryText;
                    // The icon is drawn at size 18 and takes no content description.
                    f0.IconKt.icon(icon, null, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 18), tint, composer, 432, 0);
                    return unit;
                }
        }
    }
}
