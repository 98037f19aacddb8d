/*
 * Builds the player's channel screen in two layers chosen by index. Any index other than 0 wraps
 * app theme content around a new instance with index 0; index 0 collects the view model's UI
 * state, remembers translations for its language and provides them through a composition local to
 * a ScreenContent that receives the same State. Both layers skip to the group end when the change
 * flags and composer allow.
 */
package app.player.ui;

import com.meltetor.app.ui.player.PlayerActivity;

import kotlin.Unit;
import input.InputHelpers;
import language.LanguageCode;
import app.locale.ButtonStrings;
import app.locale.Translations;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import runtime.ComposableLambdaKt;
import app.ui3.ScreenContent;
import theme.AppTheme;
import kotlin.jvm.functions.Function2;

public final class PlayerChannelsContent implements Function2<Object, Object, Object> {
    public final int index;
    public final PlayerActivity activity;

    public PlayerChannelsContent(PlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return switch (this.index) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }

                // The same State object is passed on to ScreenContent below, so both read one
                // collected value.
                final State state = InputHelpers.collectAsState(this.activity.getViewModel().getUiState(), composer);
                final String language = ((PlayerUiState) state.getValue()).language;
                composer.startReplaceableGroup(1978933301);
                // changed records the language in the group's slots and reports whether it differs
                // from the last composition; the group start here and the end after the remember
                // step must stay paired.
                final boolean languageChanged = composer.changed(language);
                Object remembered = composer.rememberedValue();
                // Translations are rebuilt only when the language changes.
                if (languageChanged || remembered == Composer.Companion.getEmpty()) {
                    // The empty sentinel covers the first composition, when nothing is stored yet.
                    remembered = Translations.forLanguage(LanguageCode.parse(((PlayerUiState) state.getValue()).language));
                    composer.updateRememberedValue(remembered);
                }

                final ButtonStrings strings = (ButtonStrings) remembered;
                composer.endReplaceableGroup();
                CompositionLocalKt.CompositionLocalProvider(Translations.defaultLocalizer.provides(strings), ComposableLambdaKt.composableLambda(composer, -358037153, new ScreenContent(this.activity, state, 3)), composer, 48);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    yield Unit.INSTANCE;
                }

                // The theme layer wraps the index 0 content, so the theme sits outside the
                // provided translations.
                AppTheme.content(ComposableLambdaKt.composableLambda(composer, -1385867745, new PlayerChannelsContent(this.activity, 0)), composer, 6);
                yield Unit.INSTANCE;
            }
        };
    }
}
