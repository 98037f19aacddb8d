/*
 * Renders a rounded card on the theme's card background. Its body is a SubtitleSettingsContent
 * built from the twelve captured values: strings, a dismiss action, a toggle state with its
 * callback, and four option callbacks, each paired with a label. invoke copies the fields into
 * locals, builds the content, passes it through SettingsPiecesKt.content and wraps the result
 * under a fixed key. It skips the group when the flags and the composer allow it.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.locale.ButtonStrings;
import app.theme.AppColors;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import app.compose.CardSlots;
import app.compose.ComposableLambdas;
import app.compose.CornerShapes;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that wraps {@link SubtitleSettingsContent} in a rounded card.
 */
public final class FormLambda implements Function2 {

    public final ButtonStrings strings;

    public final Function0 onDismiss;

    public final boolean toggled;

    public final Function1 onToggle;

    /**
     * Each option callback sits next to its label in the constructor and in the
     * SubtitleSettingsContent call. Keep the pairs in the same order: every callback is a
     * Function1 and every label a String, so swapped arguments still compile.
     */
    public final Function1 onFirstOption;

    public final String firstOptionLabel;

    public final Function1 onSecondOption;

    public final String secondOptionLabel;

    public final Function1 onThirdOption;

    public final String thirdOptionLabel;

    public final Function1 onFourthOption;

    public final String fourthOptionLabel;

    public FormLambda(ButtonStrings strings, Function0 onDismiss, boolean toggled, Function1 onToggle, Function1 onFirstOption, String firstOptionLabel, Function1 onSecondOption, String secondOptionLabel, Function1 onThirdOption, String thirdOptionLabel, Function1 onFourthOption, String fourthOptionLabel) {
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.toggled = toggled;
        this.onToggle = onToggle;
        this.onFirstOption = onFirstOption;
        this.firstOptionLabel = firstOptionLabel;
        this.onSecondOption = onSecondOption;
        this.secondOptionLabel = secondOptionLabel;
        this.onThirdOption = onThirdOption;
        this.thirdOptionLabel = thirdOptionLabel;
        this.onFourthOption = onFourthOption;
        this.fourthOptionLabel = fourthOptionLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The card is built unless flags & 11 equals 2 and the composer is skipping. For example, flags 3 give
        // 3, so the card is always built.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Corner radius 16 and colors from AppColors.cardBackground match the cards built by
            // ListItemLambda and ScreenLambda.
            RoundedCornerShape shape = CornerShapes.rounded(16);
            CardColors colors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
            Function1 fourth = this.onFourthOption;
            String fourthLabel = this.fourthOptionLabel;
            ButtonStrings labels = this.strings;
            Function0 dismiss = this.onDismiss;
            boolean checked = this.toggled;
            Function1 toggle = this.onToggle;
            Function1 first = this.onFirstOption;
            String firstLabel = this.firstOptionLabel;
            Function1 second = this.onSecondOption;
            String secondLabel = this.secondOptionLabel;
            Function1 third = this.onThirdOption;
            String thirdLabel = this.thirdOptionLabel;
            // The key 13883190 identifies this wrapped lambda to the composer and differs from the
            // keys the other card builders in this package use.
            CardSlots.card(null, shape, colors, null, null, ComposableLambdas.wrap(composer, 13883190, SettingsPiecesKt.content(new SubtitleSettingsContent(labels, dismiss, checked, toggle, first, firstLabel, second, secondLabel, third, thirdLabel, fourth, fourthLabel))), composer, 196608, 25);
        } else {
            // Skipping jumps past the whole card group, so nothing inside it runs again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
