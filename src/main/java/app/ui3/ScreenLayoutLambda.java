package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body that forwards the captured state, the back action and 25 slot callbacks to
 * ChannelSectionList.ScreenLayout. It adds two callbacks that are remembered across
 * recompositions.
 */
public final class ScreenLayoutLambda implements Function2 {
    public final MainCallback actionSlot;
    public final PlaylistActions bannerSlot;
    public final MainCallback chipSlot;
    public final MainCallback contentSlot;
    public final MainCallback dialogSlot;
    public final MainCallback drawerSlot;
    public final MainCallback emptySlot;
    public final MainCallback errorSlot;
    public final MainCallback fabSlot;
    public final MainCallback footerSlot;
    public final MainCallback headerSlot;
    public final MainCallback iconSlot;
    public final MutableState leadingState;
    public final MainCallback loadingSlot;
    public final MainCallback menuSlot;
    public final RefreshAction onBack;
    public final MainCallback overlaySlot;
    public final MainCallback pagerSlot;
    public final MainCallback rowSlot;
    public final MainCallback searchSlot;
    public final MainCallback sidebarSlot;
    public final MainCallback snackbarSlot;
    public final MainUiState state;
    public final MainCallback subtitleSlot;
    public final MainCallback tabSlot;
    public final MainCallback titleSlot;
    public final MainCallback toolbarSlot;
    public final MutableState trailing;
    public final MainCallback trailingSlot;

    /**
     * The 24 MainCallback arguments fill the slots in a fixed order, from title through row, and
     * are forwarded to ScreenLayout in that same order. They all share one type, so swapping two
     * of them compiles without error.
     */
    public ScreenLayoutLambda(MainUiState mainUiState, RefreshAction refreshAction, PlaylistActions playlistActions, MainCallback mainCallback, MainCallback mainCallback2, MainCallback mainCallback3, MainCallback mainCallback4, MainCallback mainCallback5, MainCallback mainCallback6, MainCallback mainCallback7, MainCallback mainCallback8, MainCallback mainCallback9, MainCallback mainCallback10, MainCallback mainCallback11, MainCallback mainCallback12, MainCallback mainCallback13, MainCallback mainCallback14, MainCallback mainCallback15, MainCallback mainCallback16, MainCallback mainCallback17, MainCallback mainCallback18, MainCallback mainCallback19, MainCallback mainCallback20, MainCallback mainCallback21, MainCallback mainCallback22, MainCallback mainCallback23, MainCallback mainCallback24, MutableState mutableState, MutableState mutableState2) {
        this.state = mainUiState;
        this.onBack = refreshAction;
        this.bannerSlot = playlistActions;
        this.titleSlot = mainCallback;
        this.subtitleSlot = mainCallback2;
        this.iconSlot = mainCallback3;
        this.trailingSlot = mainCallback4;
        this.actionSlot = mainCallback5;
        this.footerSlot = mainCallback6;
        this.overlaySlot = mainCallback7;
        this.emptySlot = mainCallback8;
        this.loadingSlot = mainCallback9;
        this.errorSlot = mainCallback10;
        this.headerSlot = mainCallback11;
        this.contentSlot = mainCallback12;
        this.sidebarSlot = mainCallback13;
        this.toolbarSlot = mainCallback14;
        this.tabSlot = mainCallback15;
        this.pagerSlot = mainCallback16;
        this.dialogSlot = mainCallback17;
        this.snackbarSlot = mainCallback18;
        this.fabSlot = mainCallback19;
        this.drawerSlot = mainCallback20;
        this.menuSlot = mainCallback21;
        this.searchSlot = mainCallback22;
        this.chipSlot = mainCallback23;
        this.rowSlot = mainCallback24;
        this.leadingState = mutableState;
        this.trailing = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // skip when nothing changed and the composer may skip
        if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // remembered callbacks, created once per composition
            composerImpl2.startReplaceGroup(649309667);
            Object remembered = composerImpl2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty is returned only when this group has no stored value yet, so the callback is
            // built once and reused on later passes.
            if (remembered == empty) {
                // The remembered instance keeps the leadingState it was first built with, even if
                // a later pass captures a different state composerArg.
                remembered = new DialogDismissAction(this.leadingState, 29);
                composerImpl2.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            // Every startReplaceGroup must be closed by end before the next group starts, or the
            // composer's group structure no longer matches.
            composerImpl2.endReplaceGroup();
            // A separate group key gives the second remembered callback its own slot, so the two
            // values never overwrite each other.
            composerImpl2.startReplaceGroup(649311879);
            Object remembered2 = composerImpl2.rememberedValue();
            if (remembered2 == empty) {
                // As above, this keeps the trailing state from the first composition.
                remembered2 = new DialogStateSetter(this.trailing, 0);
                composerImpl2.updateRememberedValue(remembered2);
            }
            Function0 action = (Function0) remembered2;
            composerImpl2.endReplaceGroup();
            MainCallback mainCallback3 = this.rowSlot;
            ChannelSectionList.ScreenLayout(this.state, callback, action, this.onBack, this.bannerSlot, this.titleSlot, this.subtitleSlot, this.iconSlot, this.trailingSlot, this.actionSlot, this.footerSlot, this.overlaySlot, this.emptySlot, this.loadingSlot, this.errorSlot, this.headerSlot, this.contentSlot, this.sidebarSlot, this.toolbarSlot, this.tabSlot, this.pagerSlot, this.dialogSlot, this.snackbarSlot, this.fabSlot, this.drawerSlot, this.menuSlot, this.searchSlot, this.chipSlot, mainCallback3, composerImpl2, 440);
        }
        return Unit.INSTANCE;
    }
}
