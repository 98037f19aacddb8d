package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import java.util.List;
import kotlin.Unit;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import app.compose.CardSlots;
import app.compose.ComposableLambdas;
import app.compose.CornerShapes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws a card with the shape from app.compose.CornerShapes.rounded(16) and AppColors.background, holding a
 * TrackSelectionContent (the track card) built from the captured fields.
 */
public final class PlayerOverlayLambda implements Function2<Object, Object, Object> {

    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final ButtonStrings state;
    public final List items;
    public final List options;
    public final ExoPlayer player;
    public final int index;

    public PlayerOverlayLambda(String title, boolean enabled, Function0 onClick, Function0 onLongClick, boolean selected, ButtonStrings state, List items, List options, ExoPlayer player, int index) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.state = state;
        this.items = items;
        this.options = options;
        this.player = player;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = CornerShapes.rounded(16);
            CardColors colors = CardSlots.cardColors(AppColors.background, composer, 6);
            // A new TrackSelectionContent is created on each call that is not skipped. Since all
            // fields are final, it always carries the values this lambda was built with.
            CardSlots.card(null, shape, colors, null, null, ComposableLambdas.wrap(composer, 1581316500, new TrackSelectionContent(this.title, this.enabled, this.onClick, this.onLongClick, this.selected, this.state, this.items, this.options, this.player, this.index)), composer,
                    196608, 25);
        }
        return Unit.INSTANCE;
    }
}
