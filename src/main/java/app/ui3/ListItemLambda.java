/*
 * Renders a rounded card whose content is a CardContentLambda built from a title, an action, a
 * value callback, a list of items, a current label and strings. The two constructors take the same
 * values in different parameter orders and record variant 0 or 1. invoke then calls the
 * CardContentLambda constructor with the matching order, so the variant decides which content
 * constructor runs. Both variants skip the group when the flags and the composer allow it.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import java.util.List;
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
import kotlin.jvm.functions.Function1;

/**
 * Composable lambdas that wrap {@link CardContentLambda} in a rounded card.
 */
public final class ListItemLambda implements Function2 {
    /**
     * Set only by the constructors: 0 when items comes fourth, 1 when items comes second.
     */
    public final int variant;

    public final String title;

    public final Function0 onAction;

    public final Function1 onValue;

    /**
     * Passed on unchanged to CardContentLambda and not read here.
     */
    public final List items;

    public final String label;

    public final ButtonStrings strings;

    /**
     * Because items has type List and the callbacks are Function0 and Function1, the argument
     * types alone tell Java which of the two constructors a call uses.
     */
    public ListItemLambda(String title, Function0 onAction, Function1 onValue, List items, String label, ButtonStrings strings) {
        this.variant = 0;
        this.title = title;
        this.onAction = onAction;
        this.onValue = onValue;
        this.items = items;
        this.label = label;
        this.strings = strings;
    }

    public ListItemLambda(String title, List items, Function0 onAction, Function1 onValue, String label, ButtonStrings strings) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.onAction = onAction;
        this.onValue = onValue;
        this.label = label;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The card is built unless flags & 11 equals 2 and the composer is skipping. For example, flags
                // 6 give 2, so the card is built only when the composer is not skipping.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    RoundedCornerShape shape = CornerShapes.rounded(16);
                    CardColors colors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                    String current = this.label;
                    ButtonStrings strings = this.strings;
                    String title = this.title;
                    Function0 onAction = this.onAction;
                    Function1 onValue = this.onValue;
                    List items = this.items;
                    // Wrapped under key 1419432004; variant 1 uses a different key, so the
                    // composer treats the two contents as different groups.
                    CardSlots.card(null, shape, colors, null, null, ComposableLambdas.wrap(composer, 1419432004, new CardContentLambda(title, onAction, onValue, items, current, strings)), composer, 196608, 25);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any variant other than 0 lands here; with the two constructors that means variant 1.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    RoundedCornerShape shape2 = CornerShapes.rounded(16);
                    CardColors colors2 = CardSlots.cardColors(AppColors.cardBackground, composer2, 6);
                    String current2 = this.label;
                    ButtonStrings strings2 = this.strings;
                    String title2 = this.title;
                    List items2 = this.items;
                    Function0 onAction2 = this.onAction;
                    Function1 onValue2 = this.onValue;
                    // Arguments follow the second constructor's order, with items right after the
                    // title.
                    CardSlots.card(null, shape2, colors2, null, null, ComposableLambdas.wrap(composer2, -1082557784, new CardContentLambda(title2, items2, onAction2, onValue2, current2, strings2)), composer2, 196608, 25);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
