/*
 * Composable content lambda with three modes. Mode 0 and mode 2 each draw a rounded(16) card in
 * the card background colour, holding LanguageCardKt.languageCardContent or serverQrCardContent
 * respectively. Mode 1 draws the channel sections of the main screen. The four generic fields are
 * reused across modes, so what each holds, and how invoke casts it, is fixed by the constructor
 * that set the mode. Each branch first checks the changed flags and skips the whole group when
 * nothing changed and the composer allows skipping.
 */
package app.ui3;

import app.locale.ButtonStrings;
import app.playlist2.PlaylistServer;
import androidx.compose.material3.CardColors;
import app.compose.CardSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ComposableLambdas;
import app.theme.AppColors;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.CornerShapes;

public final class ComposableContentLambda implements Function2 {
    public final Object content;
    public final Object label;
    public final int mode;
    public final Function onClick;
    public final Object title;

    /**
     * This constructor is used for modes 0 and 1. In mode 0, title must be ButtonStrings, content
     * a Function1 and label a String. In mode 1, title must be a MainUiState, onClick
     * PlaylistActions, content an StateCallback and label a MainCallback.
     */
    public ComposableContentLambda(Object title, Function onClick, Function1 content, Object label, int mode) {
        this.mode = mode;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.label = label;
    }

    /**
     * Mode 2 constructor. content holds a MutableState, label the PlaylistServer and onClick the
     * close action. invoke's default branch reads them back under exactly these casts.
     */
    public ComposableContentLambda(ButtonStrings strings, MutableState serverState, PlaylistServer server, Function0 onClose) {
        this.mode = 2;
        this.title = strings;
        this.content = serverState;
        this.label = server;
        this.onClick = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            // default covers mode 2 and any value other than 0 or 1; its casts only match what the
            // four-argument constructor stored.
            default: {
                // changed & 0xB keeps bits 0, 1 and 3. For example, 2 or 6 give 2 and allow a
                // skip, while 3 gives 3 and forces the body to run.
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer may skip
                if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
                    CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                    // The card content is built from the four captured fields, cast back to the
                    // types the mode 2 constructor stored.
                    CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                            ComposableLambdas.wrap(composer, 750338098, LanguageCardKt.serverQrCardContent((ButtonStrings) this.title, (MutableState) this.content, (PlaylistServer) this.label, (Function0) this.onClick)),
                            composer, 196608, 25);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Mode 1 reads the global search query and results from the MainUiState
                    // captured when this lambda was built, not from any newer state.
                    MainUiState mainUiState = (MainUiState) this.title;
                    // The PlaylistActions, StateCallback and MainCallback are passed through
                    // unchanged; 64 is the changed-flags value given to showChannelSections.
                    MainScreenComposables.showChannelSections(mainUiState.getGlobalSearchQuery(), mainUiState.getGlobalSearchResults(), (PlaylistActions) this.onClick, (StateCallback) this.content, (MainCallback) this.label, composer, 64);
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Mode 0: title must be ButtonStrings, onClick a Function0, content a Function1 and label
        // a String, or these casts throw.
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
            CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
            CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                    ComposableLambdas.wrap(composer, 729058464, LanguageCardKt.languageCardContent((ButtonStrings) this.title, (Function0) this.onClick, (Function1) this.content, (String) this.label)),
                    composer, 196608, 25);
        }
        return Unit.INSTANCE;
    }
}
