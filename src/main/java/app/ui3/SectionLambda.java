/*
 * Composable lambda with three unrelated bodies, selected by the constructor that built it. Each
 * constructor fixes kind and spreads its five arguments over the shared fields payload, host,
 * stateHolder, callback and extra, and invoke casts them back according to kind. Kind 0 draws a
 * rounded card around ReorderCardContent. Kind 1 draws the playlist list with a remembered dismiss
 * callback. Kind 2 draws a button whose click runs a ServerFormAction.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.CardColors;
import app.compose.ButtonSlots;
import app.compose.CardSlots;
import app.compose.ComposableLambdas;
import app.compose.CornerShapes;

public final class SectionLambda implements Function2 {
    public final int kind;
    /**
     * Holds the String title for kinds 0 and 2 and the MainUiState for kind 1, while host holds
     * ButtonStrings for kinds 0 and 2 and MainCallback for kind 1.
     */
    public final Object payload;
    public final Object host;
    public final MutableState stateHolder;
    /**
     * Holds a Function0 for kind 0, a PlaylistActions for kind 1 and a RefreshAction for kind 2,
     * while extra holds a Function1, a PlaylistActions and a Context. Any change to a constructor
     * must keep these pairings, or the casts in invoke throw ClassCastException.
     */
    public final Function callback;
    public final Object extra;

    public SectionLambda(String title, ButtonStrings focusState,
                         MutableState viewModel, Function0 onPushSettings,
                         Function1 modifier) {
        kind = 0;
        payload = title;
        host = focusState;
        stateHolder = viewModel;
        callback = onPushSettings;
        extra = modifier;
    }

    public SectionLambda(MainUiState state,
                         MainCallback callback, PlaylistActions onToggleSelection,
                         PlaylistActions mutableState, MutableState focusManager) {
        kind = 1;
        payload = state;
        host = callback;
        this.callback = onToggleSelection;
        extra = mutableState;
        stateHolder = focusManager;
    }

    /**
     * By type, state is the RefreshAction, onPushSettings the Context, modifier the title String
     * and autoscrollState the ButtonStrings.
     */
    public SectionLambda(RefreshAction state, Context onPushSettings,
                         String modifier, ButtonStrings autoscrollState, MutableState function0) {
        kind = 2;
        callback = state;
        extra = onPushSettings;
        payload = modifier;
        host = autoscrollState;
        stateHolder = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when the composer reports no changes.
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A card with corner radius 16 in cardBackground, whose content ReorderCardContent
                // receives every stored value plus kind 0.
                RoundedCornerShape cornerShape = CornerShapes.rounded(16);
                CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                CardSlots.card(null, cornerShape, cardColors, null, null,
                        ComposableLambdas.wrap(composer, -906678624, new ReorderCardContent(
                                (String) payload, (ButtonStrings) host, stateHolder,
                                (Function0) callback, (Function1) extra, 0)),
                        composer, 196608, 25);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                List playlists = ((MainUiState) payload).getPlaylists();
                composer.startReplaceGroup(649381507);
                // Remembered callback, created only on first composition.
                Object remembered = composer.rememberedValue();
                // Empty marks a slot with nothing stored, so the DialogStateSetter is created once
                // for this composition position. Later passes reuse that first instance even if
                // stateHolder has since changed, which gives PlaylistsContent a stable onDismiss.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DialogStateSetter(stateHolder, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                // endReplaceGroup must pair with the startReplaceGroup above on every path, and it
                // does because nothing between the two calls returns.
                composer.endReplaceGroup();
                PlaylistScreenKt.PlaylistsContent(
                        playlists, onDismiss, (MainCallback) host, (PlaylistActions) callback,
                        (PlaylistActions) extra, composer, 56
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                RefreshAction handler = (RefreshAction) callback;
                Context context = (Context) extra;
                String title = (String) payload;
                ButtonStrings strings = (ButtonStrings) host;
                // A new ServerFormAction is built on every non-skipped pass from the five stored
                // values, with stateHolder passed last.
                ServerFormAction onClick = new ServerFormAction(handler, context, title, strings, stateHolder);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = ButtonSlots.buttonColors(AppColors.buttonColor, composer);
                CardSlots.button(onClick, null, false, null, buttonColors, null, null, null, null,
                        ComposableLambdas.wrap(composer, 994554728, new LanguageLambda((ButtonStrings) host, 18)),
                        composer, 805306368, 494);
                return Unit.INSTANCE;
            }
        }
    }
}
