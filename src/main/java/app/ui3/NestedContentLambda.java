package app.ui3;

import app.locale.ButtonStrings;
import androidx.compose.material3.CardColors;
import app.compose.CardSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.compose.ComposableLambdas;
import app.theme.AppColors;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.CornerShapes;

/**
 * Wraps an AuthCardContent in a rounded, palette-coloured Card. The two constructors store
 * different types in fourth, fifth and onAdd, so each mode's casts in invoke depend on the
 * constructor that set that mode.
 */
public final class NestedContentLambda implements Function2 {
    public final int mode;
    public final Function onAdd;
    public final Object fifth;
    public final Object fourth;
    public final MutableState second;
    public final ButtonStrings strings;
    public final MutableState name;
    public final Function0 onDismiss;

    /**
     * Mode 0: fourth and fifth hold Function0 values and onAdd holds a Function2. The first
     * MutableState argument goes to name and the second to second, in a different order from the
     * parameters.
     */
    public NestedContentLambda(ButtonStrings strings, Function0 onDismiss, Function0 onXtreamClick, MutableState name, MutableState url, Function0 onQrClick, Function2 onAdd) {
        this.mode = 0;
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.fourth = onXtreamClick;
        this.name = name;
        this.second = url;
        this.fifth = onQrClick;
        this.onAdd = onAdd;
    }

    /**
     * Mode 1, handled in the default branch: fourth and fifth hold MutableState values and onAdd
     * holds a Function4.
     */
    public NestedContentLambda(MutableState name, ButtonStrings strings, MutableState server, MutableState user, MutableState pass, Function0 onDismiss, Function4 onAdd) {
        this.mode = 1;
        this.name = name;
        this.strings = strings;
        this.second = server;
        this.fourth = user;
        this.fifth = pass;
        this.onDismiss = onDismiss;
        this.onAdd = onAdd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer may skip
                if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
                CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                MutableState fourthState = (MutableState) this.fourth;
                MutableState fifthState = (MutableState) this.fifth;
                Function4 content = (Function4) this.onAdd;
                CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                        ComposableLambdas.wrap(composer, 1343245225, new AuthCardContent(this.name, this.strings, this.second, fourthState, fifthState, this.onDismiss, content)),
                        composer, 196608, 25);
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
        CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
        Function0 fourthAction = (Function0) this.fourth;
        Function0 fifthAction = (Function0) this.fifth;
        Function2 content = (Function2) this.onAdd;
        CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                ComposableLambdas.wrap(composer, 1125272269, new AuthCardContent(this.strings, this.onDismiss, fourthAction, this.name, this.second, fifthAction, content)),
                composer, 196608, 25);
        return Unit.INSTANCE;
    }
}
