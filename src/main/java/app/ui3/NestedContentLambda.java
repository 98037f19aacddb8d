package app.ui3;

import app.locale.ButtonStrings;
import androidx.compose.material3.CardColors;
import f0.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import p0.ComposableLambdaKt;
import app.theme.AppColors;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import y.RoundedCornerShapeKt;

/**
 * Wraps an AuthCardContent in a rounded, palette-coloured Card. The two constructors store
 * different types in fourth, fifth and action, so each mode's casts in invoke depend on the
 * constructor that set that mode.
 */
public final class NestedContentLambda implements Function2 {
    public final int mode;
    public final Function action;
    public final Object fifth;
    public final Object fourth;
    public final MutableState second;
    public final ButtonStrings third;
    public final MutableState first;
    public final Function0 onRetry;

    /**
     * Mode 0: fourth and fifth hold Function0 values and action holds a Function2. The first
     * MutableState argument goes to first and the second to second, in a different order from the
     * parameters.
     */
    public NestedContentLambda(ButtonStrings buttonStrings, Function0 function0, Function0 function02, MutableState mutableState, MutableState mutableState2, Function0 function03, Function2 function2) {
        this.mode = 0;
        this.third = buttonStrings;
        this.onRetry = function0;
        this.fourth = function02;
        this.first = mutableState;
        this.second = mutableState2;
        this.fifth = function03;
        this.action = function2;
    }

    /**
     * Mode 1, handled in the default branch: fourth and fifth hold MutableState values and action
     * holds a Function4.
     */
    public NestedContentLambda(MutableState mutableState, ButtonStrings buttonStrings, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0, Function4 function4) {
        this.mode = 1;
        this.first = mutableState;
        this.third = buttonStrings;
        this.second = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.onRetry = function0;
        this.action = function4;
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
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(16);
                CardColors cardColors = CardKt.cardColors(AppColors.palette, composer, 6);
                MutableState fourthState = (MutableState) this.fourth;
                MutableState fifthState = (MutableState) this.fifth;
                Function4 content = (Function4) this.action;
                CardKt.Card(null, roundedCornerShape, cardColors, null, null,
                        ComposableLambdaKt.composableLambda(composer, 1343245225, new AuthCardContent(this.first, this.third, this.second, fourthState, fifthState, this.onRetry, content)),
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
        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(16);
        CardColors cardColors = CardKt.cardColors(AppColors.palette, composer, 6);
        Function0 fourthAction = (Function0) this.fourth;
        Function0 fifthAction = (Function0) this.fifth;
        Function2 content = (Function2) this.action;
        CardKt.Card(null, roundedCornerShape, cardColors, null, null,
                ComposableLambdaKt.composableLambda(composer, 1125272269, new AuthCardContent(this.third, this.onRetry, fourthAction, this.first, this.second, fifthAction, content)),
                composer, 196608, 25);
        return Unit.INSTANCE;
    }
}
