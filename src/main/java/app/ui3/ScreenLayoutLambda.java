/*
 * Rebuilds the main screen layout from a captured MainUiState and its callbacks on every pass that
 * cannot be skipped. invoke reads or creates two Function0 values, each in its own replace group:
 * a DialogDismissAction over leadingState and a DialogStateSetter over trailing. It passes them
 * second and third to ScreenLayout, ahead of the stored callbacks. The composer is cast to
 * ComposerImpl without a check.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body that forwards the captured state, the back action and 25 slot callbacks to
 * MainScreenComposables.ScreenLayout. It adds two callbacks that are remembered across
 * recompositions.
 */
public final class ScreenLayoutLambda implements Function2 {
    public final MainCallback onReloadPlaylist;
    public final PlaylistActions onPlaylist;
    public final MainCallback onSelectMovieItem;
    public final MainCallback onChangePin;
    public final MainCallback onHideSeriesCategories;
    public final MainCallback onHideHistory;
    public final MainCallback onTimeFormat24h;
    public final MainCallback onLiveTimeshift;
    public final MainCallback onRemoveFavorites;
    public final MainCallback onDeletePlaylist;
    public final MainCallback onSetPin;
    public final MainCallback onSwitchPlaylistAt;
    /**
     * leadingState and trailing are read only when the two remembered actions are first created;
     * they are not forwarded to ScreenLayout themselves.
     */
    public final MutableState leadingState;
    public final MainCallback onSubtitleEnabled;
    public final MainCallback onRemoveRecent;
    /**
     * onBack, a RefreshAction, and onPlaylist, a PlaylistActions, are the only callbacks not of
     * type MainCallback.
     */
    public final RefreshAction onBack;
    public final MainCallback onAutoStart;
    public final MainCallback onHideMovieCategories;
    public final MainCallback onSelectSeriesItem;
    public final MainCallback onSelectLiveItem;
    public final MainCallback onVerifyPin;
    public final MainCallback onLiveGroup;
    public final MainUiState state;
    public final MainCallback onMovieGroup;
    public final MainCallback onHideLiveCategories;
    public final MainCallback onAddM3u;
    public final MainCallback onEnterPip;
    public final MutableState trailing;
    public final MainCallback onSaveXtreamServer;

    /**
     * The 24 MainCallback arguments fill the callbacks in a fixed order, from onAddM3u through onSelectSeriesItem, and
     * are forwarded to ScreenLayout in that same order. They all share one type, so swapping two
     * of them compiles without error.
     */
    public ScreenLayoutLambda(MainUiState state, RefreshAction onBack, PlaylistActions onPlaylist, MainCallback onAddM3u, MainCallback onMovieGroup, MainCallback onSwitchPlaylistAt, MainCallback onSaveXtreamServer, MainCallback onReloadPlaylist, MainCallback onDeletePlaylist, MainCallback onAutoStart, MainCallback onTimeFormat24h, MainCallback onSubtitleEnabled, MainCallback onLiveTimeshift, MainCallback onSetPin, MainCallback onChangePin, MainCallback onVerifyPin, MainCallback onEnterPip, MainCallback onHideLiveCategories, MainCallback onHideMovieCategories, MainCallback onHideSeriesCategories, MainCallback onLiveGroup, MainCallback onRemoveFavorites, MainCallback onHideHistory, MainCallback onRemoveRecent, MainCallback onSelectLiveItem, MainCallback onSelectMovieItem, MainCallback onSelectSeriesItem, MutableState leadingState, MutableState trailing) {
        this.state = state;
        this.onBack = onBack;
        this.onPlaylist = onPlaylist;
        this.onAddM3u = onAddM3u;
        this.onMovieGroup = onMovieGroup;
        this.onSwitchPlaylistAt = onSwitchPlaylistAt;
        this.onSaveXtreamServer = onSaveXtreamServer;
        this.onReloadPlaylist = onReloadPlaylist;
        this.onDeletePlaylist = onDeletePlaylist;
        this.onAutoStart = onAutoStart;
        this.onTimeFormat24h = onTimeFormat24h;
        this.onSubtitleEnabled = onSubtitleEnabled;
        this.onLiveTimeshift = onLiveTimeshift;
        this.onSetPin = onSetPin;
        this.onChangePin = onChangePin;
        this.onVerifyPin = onVerifyPin;
        this.onEnterPip = onEnterPip;
        this.onHideLiveCategories = onHideLiveCategories;
        this.onHideMovieCategories = onHideMovieCategories;
        this.onHideSeriesCategories = onHideSeriesCategories;
        this.onLiveGroup = onLiveGroup;
        this.onRemoveFavorites = onRemoveFavorites;
        this.onHideHistory = onHideHistory;
        this.onRemoveRecent = onRemoveRecent;
        this.onSelectLiveItem = onSelectLiveItem;
        this.onSelectMovieItem = onSelectMovieItem;
        this.onSelectSeriesItem = onSelectSeriesItem;
        this.leadingState = leadingState;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // skip when nothing changed and the composer may skip
        if ((((Number) changedArg).intValue() & 0xB) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The cast to ComposerImpl gives access to the replace groups and remember slots; any
            // other Composer implementation would throw ClassCastException.
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // remembered callbacks, created once per composition
            composerImpl2.startReplaceGroup(649309667);
            Object remembered = composerImpl2.rememberedValue();
            // rememberedValue returns this sentinel while the slot has not been written, so the
            // creation branch runs only on this group's first composition.
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The remembered instance keeps the leadingState it was first built with, even if
                // a later pass captures a different state composerArg.
                remembered = new DialogDismissAction(this.leadingState, 29);
                // Storing the instance is what lets later passes reuse it; without this call a new
                // DialogDismissAction would be built on every recomposition.
                composerImpl2.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            // Each startReplaceGroup is closed before the next group opens, so the two remembered
            // slots stay in step with the slot table.
            composerImpl2.endReplaceGroup();
            // A separate key from the first group keeps the second remembered slot apart, so the
            // DialogDismissAction is never read back as the second action.
            composerImpl2.startReplaceGroup(649311879);
            Object remembered2 = composerImpl2.rememberedValue();
            if (remembered2 == empty) {
                // Like the first action, this one keeps the trailing state from the pass that
                // created it; the 29 and 0 given to the two constructors are passed through as
                // they are.
                remembered2 = new DialogStateSetter(this.trailing, 0);
                composerImpl2.updateRememberedValue(remembered2);
            }
            Function0 action = (Function0) remembered2;
            composerImpl2.endReplaceGroup();
            MainCallback onSelectSeriesItem = this.onSelectSeriesItem;
            // Arguments are positional. Most share the MainCallback type, so they must stay in the
            // constructor's order. 440 is the changed-flags value, and composerImpl2 is the same
            // composer as composerArg.
            MainScreenComposables.ScreenLayout(this.state, callback, action, this.onBack, this.onPlaylist, this.onAddM3u, this.onMovieGroup, this.onSwitchPlaylistAt, this.onSaveXtreamServer, this.onReloadPlaylist, this.onDeletePlaylist, this.onAutoStart, this.onTimeFormat24h, this.onSubtitleEnabled, this.onLiveTimeshift, this.onSetPin, this.onChangePin, this.onVerifyPin, this.onEnterPip, this.onHideLiveCategories, this.onHideMovieCategories, this.onHideSeriesCategories, this.onLiveGroup, this.onRemoveFavorites, this.onHideHistory, this.onRemoveRecent, this.onSelectLiveItem, this.onSelectMovieItem, onSelectSeriesItem, composerImpl2, 440);
        }
        return Unit.INSTANCE;
    }
}
