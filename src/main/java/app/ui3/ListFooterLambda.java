/*
 * Composable lambda over a MainUiState with two modes. Mode 0 draws
 * MainScreenComposables.AccountInfoCard from the playlists and the channel count. Any other mode
 * draws the state's error message as text in the error colour. Both return early when the changed
 * flags and the composer allow a skip.
 */
package app.ui3;

import app.compose.TextSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.theme.AppColors;
import kotlin.Unit;

public final class ListFooterLambda implements Function2 {
    public final MainUiState state;
    public final int mode;

    public ListFooterLambda(MainUiState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String errorMessage;
        switch (this.mode) {
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer may skip
                if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                errorMessage = this.state.getErrorMessage();
                // A null error message becomes an empty string, so a Text is still emitted when
                // there is no error.
                if (errorMessage == null) {
                    errorMessage = "";
                }
                TextSlots.text(errorMessage, null, AppColors.errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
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
        MainUiState state = this.state;
        // Only the number of channels is passed, not the list; 8 is the changed-flags value given
        // to AccountInfoCard.
        MainScreenComposables.AccountInfoCard(state.getPlaylists(), state.getChannels().size(), composer, 8);
        return Unit.INSTANCE;
    }
}
