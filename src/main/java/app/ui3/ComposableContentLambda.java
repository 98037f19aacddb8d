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

/**
 * Composable content with three modes. Modes 0 and 2 wrap a LanguageCard in a rounded,
 * palette-coloured Card, and mode 1 shows the global search sections. The Object and Function
 * fields hold different types in each mode, so the casts in invoke must match what that mode's
 * constructor stored.
 */
public final class ComposableContentLambda implements Function2 {
    public final Object content;
    public final Object label;
    public final int mode;
    public final Function onClick;
    public final Object title;

    /**
     * This constructor is used for modes 0 and 1. In mode 0, title must be ButtonStrings, content
     * a Function1 and label a String. In mode 1, title must be a MainUiState, onClick
     * PlaylistActions, content an ActionCallback2 and label a MainCallback.
     */
    public ComposableContentLambda(Object object, Function function, Function1 function1, Object object2, int n) {
        this.mode = n;
        this.title = object;
        this.onClick = function;
        this.content = function1;
        this.label = object2;
    }

    /**
     * This constructor always sets mode 2, which invoke handles in its default branch. Here
     * content holds a MutableState and label a PlaylistServer.
     */
    public ComposableContentLambda(ButtonStrings buttonStrings, MutableState mutableState, PlaylistServer playlistServer, Function0 function0) {
        this.mode = 2;
        this.title = buttonStrings;
        this.content = mutableState;
        this.label = playlistServer;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer may skip
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RoundedCornerShape roundedCornerShape = CornerShapes.rounded(16);
                    CardColors cardColors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                    CardSlots.card(null, roundedCornerShape, cardColors, null, null,
                            ComposableLambdas.wrap(composer, 750338098, LanguageCardKt.serverQrCardContent((ButtonStrings) this.title, (MutableState) this.content, (PlaylistServer) this.label, (Function0) this.onClick)),
                            composer, 196608, 25);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainUiState mainUiState = (MainUiState) this.title;
                    // Only the search query and results are read from the state, and this mode has
                    // no Card wrapper.
                    ChannelSectionList.showChannelSections(mainUiState.getGlobalSearchQuery(), mainUiState.getGlobalSearchResults(), (PlaylistActions) this.onClick, (ActionCallback2) this.content, (MainCallback) this.label, composer, 64);
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) object;
        ComposerImpl composerImpl;
        if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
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
