package app.ui3;

import app.locale.ButtonStrings;
import app.ui2.PinEntryContent;
import f0.CardColors;
import f0.CardKt;
import app.playback.Composer;
import app.playback.ComposerImpl;
import app.playback.MutableState;
import j5.Function0;
import j5.Function2;
import p0.ComposableLambdaKt;
import s4.AppColors;
import v4.Unit;
import y.RoundedCornerShape;
import y.RoundedCornerShapeKt;

/**
 * Draws a PinEntryContent inside a rounded, palette-coloured Card and passes all ten captured
 * values through unchanged.
 */
public final class SearchBarLambda implements Function2 {
    public final Function0 callbacks;
    public final boolean suggestions;
    public final ChannelListHandler tail;
    public final MutableState trailing;
    public final MutableState query;
    public final String hint;
    public final MutableState trailing2;
    public final MutableState onSearch;
    public final MutableState placeholder;
    public final ButtonStrings leading;

    /**
     * Five arguments share the MutableState type and are stored and forwarded by position, so
     * reordering them swaps the states without a compile error.
     */
    public SearchBarLambda(ButtonStrings buttonStrings, boolean bl, ChannelListHandler channelListHandler, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String string2, MutableState mutableState5) {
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
        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(16);
        CardColors cardColors = CardKt.cardColors(AppColors.palette, composer, 6);
        CardKt.Card(null, roundedCornerShape, cardColors, null, null,
                ComposableLambdaKt.composableLambda(composer, 692448584, new PinEntryContent(this.leading, this.suggestions, this.tail, this.callbacks, this.trailing, this.trailing2, this.query, this.onSearch, this.hint, this.placeholder)),
                composer, 196608, 25);
        return Unit.INSTANCE;
    }
}
