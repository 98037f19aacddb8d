package app.ui3;

import functions.Function2;
import app.locale.ButtonStrings;
import theme.AppColors;
import v4.Unit;

/**
 * Composable lambda that wraps {@link SubtitleSettingsContent} in a rounded card.
 */
public final class FormLambda implements Function2 {

    public final ButtonStrings strings;

    public final j5.a_2 onDismiss;

    public final boolean toggled;

    public final MainCallback onToggle;

    public final MainCallback onFirstOption;

    public final String firstOptionLabel;

    public final MainCallback onSecondOption;

    public final String secondOptionLabel;

    public final MainCallback onThirdOption;

    public final String thirdOptionLabel;

    public final MainCallback onFourthOption;

    public final String fourthOptionLabel;

    /**
     * Four option callbacks are paired with four labels. Callback n and label n are passed on
     * together, so keep their order aligned.
     */
    public FormLambda(ButtonStrings strings, j5.a_2 onDismiss, boolean toggled, MainCallback onToggle, MainCallback onFirstOption, String firstOptionLabel, MainCallback onSecondOption, String secondOptionLabel, MainCallback onThirdOption, String thirdOptionLabel, MainCallback onFourthOption, String fourthOptionLabel) {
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
    public final Object invoke(Object obj, Object obj2) {
        h0.l_2 composer = (h0.l_2) obj;
        // The card is built unless flags & 11 equals 2 and E() is true. For example, flags 3 give
        // 3, so the card is always built.
        if ((((Number) obj2).intValue() & 11) != 2 || !((h0.p_2) composer).E()) {
            y.d_2 ctx = y.e_2.a(16);
            f0.z_2 base = f0.p0_2.j(AppColors.cardBackground, composer, 6);
            MainCallback fourth = this.onFourthOption;
            String fourthLabel = this.fourthOptionLabel;
            ButtonStrings labels = this.strings;
            j5.a_2 dismiss = this.onDismiss;
            boolean checked = this.toggled;
            MainCallback toggle = this.onToggle;
            MainCallback first = this.onFirstOption;
            String firstLabel = this.firstOptionLabel;
            MainCallback second = this.onSecondOption;
            String secondLabel = this.secondOptionLabel;
            MainCallback third = this.onThirdOption;
            String thirdLabel = this.thirdOptionLabel;
            // All twelve captured values are forwarded unchanged, and in constructor order, to
            // SubtitleSettingsContent.
            f0.p0_2.b(null, ctx, base, null, null, p0.g_2.b(composer, 13883190, new SubtitleSettingsContent(labels, dismiss, checked, toggle, first, firstLabel, second, secondLabel, third, thirdLabel, fourth, fourthLabel)), composer, 196608, 25);
        } else {
            ((h0.p_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
