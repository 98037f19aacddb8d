/*
 * Composable lambda that draws a rounded(16) card in the card background colour, filled with
 * SettingsPiecesKt.content over a PinEntryContent built from the ten captured values. A fresh
 * PinEntryContent is created on every pass that is not skipped.
 */
package app.ui3;

import app.locale.ButtonStrings;
import app.ui2.PinEntryContent;
import androidx.compose.material3.CardColors;
import app.compose.CardSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.ComposableLambdas;
import app.theme.AppColors;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.CornerShapes;
import kotlin.jvm.functions.Function1;

public final class SearchBarLambda implements Function2 {
    public final Function0 callbacks;
    public final boolean suggestions;
    public final Function1 tail;
    public final MutableState trailing;
    public final MutableState query;
    public final String hint;
    public final MutableState trailing2;
    public final MutableState onSearch;
    public final MutableState placeholder;
    public final ButtonStrings leading;

    /**
     * Each parameter is stored in one field, in order. invoke hands the fields to PinEntryContent
     * in the same order: ButtonStrings, boolean, Function1, Function0, four MutableStates, the
     * String, then the fifth MutableState. Match by position, not by field name.
     */
    public SearchBarLambda(ButtonStrings buttonStrings, boolean bl, Function1 channelListHandler, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String string2, MutableState mutableState5) {
        this.leading = buttonStrings;
        this.suggestions = bl;
        this.tail = channelListHandler;
        this.callbacks = function0;
        this.trailing = mutableState;
        this.trailing2 = mutableState2;
        this.query = mutableState3;
        this.onSearch = mutableState4;
        this.hint = string2;
        this.placeholder = mutableState5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl composerImpl;
        // skip when nothing changed and the composer may skip
        if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
        CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
        // Five of the values are MutableStates of one type, so swapping two of them here would
        // still compile but feed the wrong state to PinEntryContent.
        CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                ComposableLambdas.wrap(composer, 692448584, SettingsPiecesKt.content(new PinEntryContent(this.leading, this.suggestions, this.tail, this.callbacks, this.trailing, this.trailing2, this.query, this.onSearch, this.hint, this.placeholder))),
                composer, 196608, 25);
        return Unit.INSTANCE;
    }
}
