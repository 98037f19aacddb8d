package app.player.ui;

import com.meltetor.app.ui.player.PlayerActivity;

import kotlin.Unit;
import input.InputHelpers;
import language.LanguageCode;
import app.locale.ButtonStrings;
import app.locale.Translations;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import playback.ComposerEmpty;
import playback.CompositionProvider;
import runtime.ComposableLambdaKt;
import app.ui3.ScreenContent;
import theme.AppTheme;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws the screen content. Every other index is the outer entry, which wraps a new
 * index-0 instance in AppTheme.
 */
public final class PlayerChannelsContent implements Function2<Object, Object, Object> {
    public final int index;
    public final PlayerActivity activity;

    public PlayerChannelsContent(PlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object param1, Object param2) {
        return switch (this.index) {
            case 0 -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && p1.getSkipping()) {
                    p1.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }

                // The state is collected on each composition, and both the change check and the
                // translation lookup read the language from it.
                final State state = InputHelpers.collectAsState(this.activity.getViewModel().getUiState(), p1);
                final String language = ((PlayerUiState) state.getValue()).language;
                p1.startReplaceableGroup(1978933301);
                // changed() compares against the previous composition. Together with the empty
                // sentinel, this also builds the translations on the first pass, when nothing is
                // remembered yet.
                final boolean moResult = p1.changed(language);
                Object value$iv = p1.rememberedValue();
                // Translations are rebuilt only when the language changes.
                if (moResult || value$iv == ComposerEmpty.value) {
                    value$iv = Translations.forLanguage(LanguageCode.parse(((PlayerUiState) state.getValue()).language));
                    p1.updateRememberedValue(value$iv);
                }

                final ButtonStrings t = (ButtonStrings) value$iv;
                p1.endReplaceableGroup();
                CompositionProvider.provide(Translations.defaultLocalizer.provides(t), ComposableLambdaKt.composableLambda(p1, -358037153, new ScreenContent(this.activity, state, 3)), p1, 48);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && p1.getSkipping()) {
                    p1.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }

                AppTheme.content(ComposableLambdaKt.composableLambda(p1, -1385867745, new PlayerChannelsContent(this.activity, 0)), p1, 6);
                yield Unit.INSTANCE;
            }
        };
    }
}
