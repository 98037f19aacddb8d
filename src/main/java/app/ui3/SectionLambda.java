package app.ui3;

import android.content.Context;

import app.locale.ButtonStrings;
import app.theme.AppColors;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class covers three cases, and `kind` picks the branch in invoke. Each constructor puts
 * different types into the shared fields, so the casts in a branch must match its constructor.
 */
public final class SectionLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object host;
    public final h0.a1_2 stateHolder;
    public final Function callback;
    public final Object extra;

    /**
     * Sets kind 0, where `payload` is a title, `host` is ButtonStrings, `callback` is Function0
     * and `extra` is Function1.
     */
    public SectionLambda(String title, ButtonStrings focusState,
                         h0.a1_2 viewModel, Function0 onPushSettings,
                         Function1 modifier) {
        kind = 0;
        payload = title;
        host = focusState;
        stateHolder = viewModel;
        callback = onPushSettings;
        extra = modifier;
    }

    /**
     * Sets kind 1, where `payload` is MainUiState, `host` is MainCallback, and both `callback` and
     * `extra` are PlaylistActions.
     */
    public SectionLambda(MainUiState state,
                         MainCallback callback, PlaylistActions onToggleSelection,
                         PlaylistActions mutableState, h0.a1_2 focusManager) {
        kind = 1;
        payload = state;
        host = callback;
        this.callback = onToggleSelection;
        extra = mutableState;
        stateHolder = focusManager;
    }

    /**
     * Sets kind 2, where `callback` is the handler, `extra` is the Context, `payload` is a String
     * and `host` is ButtonStrings.
     */
    public SectionLambda(ServerFormHandler state, Context onPushSettings,
                         String modifier, ButtonStrings autoscrollState, h0.a1_2 function0) {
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
                h0.l_2 composer = (h0.l_2) composerArg;
                // Skip when the composer reports no changes.
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                y.d_2 cornerShape = y.e_2.a(16);
                f0.z_2 cardColors = f0.p0_2.j(AppColors.cardColor, composer, 6);
                f0.p0_2.b(null, cornerShape, cardColors, null, null,
                        p0.g_2.b(composer, -906678624, new PlaylistItemContent(
                                (String) payload, (ButtonStrings) host, stateHolder,
                                (Function0) callback, (Function1) extra, 0)),
                        composer, 196608, 25);
                return Unit.INSTANCE;
            }
            case 1: {
                h0.l_2 composer = (h0.l_2) composerArg;
                // This uses the same skip rule as the other branches.
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                List playlists = ((MainUiState) payload).playlists;
                h0.p_2 composerImpl = (h0.p_2) composer;
                composerImpl.W(649381507);
                // Remembered callback, created only on first composition.
                Object remembered = composerImpl.M();
                // The sentinel means nothing is stored yet. Later calls get back the stored
                // DialogStateSetter instead of a new one.
                if (remembered == h0.k_2.a) {
                    remembered = new DialogStateSetter(stateHolder, 1);
                    composerImpl.h0(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                composerImpl.r(false);
                PlaylistScreenKt.PlaylistsContent(
                        playlists, onDismiss, (MainCallback) host, (PlaylistActions) callback,
                        (PlaylistActions) extra, composerImpl, 56
                );
                return Unit.INSTANCE;
            }
            // Every kind other than 0 or 1 lands here, and only the third constructor sets such a
            // kind.
            default: {
                h0.l_2 composer = (h0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                ServerFormHandler handler = (ServerFormHandler) callback;
                Context context = (Context) extra;
                String title = (String) payload;
                ButtonStrings strings = (ButtonStrings) host;
                // A new ServerFormAction is built on each call that is not skipped.
                ServerFormAction onClick = new ServerFormAction(handler, context, title, strings, stateHolder);
                t.l0_2 contentPadding = f0.p_2.a;
                f0.o_2 buttonColors = f0.p_2.a(AppColors.buttonColor, composer);
                f0.p0_2.a(onClick, null, false, null, buttonColors, null, null, null, null,
                        p0.g_2.b(composer, 994554728, new LanguageLambda((ButtonStrings) host, 18)),
                        composer, 805306368, 494);
                return Unit.INSTANCE;
            }
        }
    }
}
