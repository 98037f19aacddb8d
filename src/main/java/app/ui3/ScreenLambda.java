/*
 * Renders one of four composables chosen by variant, from loosely typed captured fields that
 * invoke casts per branch. Variant 0 builds a rounded card holding a CardContentLambda. Variant 1
 * shows series, variant 2 live channels and any other value movies, each drawn with
 * ContentGrid.render from a MainUiState. The series and movie branches show an empty-state message
 * with an icon when both their group list and item list are empty; the live branch always draws
 * the grid. Every branch starts with the same skip check.
 */
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.VideoLibraryKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import grid.ContentGrid;
import java.util.List;
import app.locale.ButtonStrings;
import app.theme.AppColors;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.MutableState;
import app.compose.CardSlots;
import app.compose.ComposableLambdas;
import app.compose.CornerShapes;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambdas for the playlist card and the three content sections.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Fixed at 2 by the typed constructor; the general constructor takes it as given.
     */
    public final int variant;

    /**
     * A String title for variant 0 and a MainUiState for every other variant.
     */
    public final Object model;

    public final ButtonStrings strings;

    /**
     * A List for variant 0 and a StateCallback for the grid variants.
     */
    public final Object primary;

    /**
     * A MutableState for variant 0 and a MainCallback for the grid variants.
     */
    public final Object secondary;

    /**
     * Variant 0 casts this to Function0, variant 1 to PlaylistActions and variants 2 and up to
     * MainCallback, so the object must fit the variant it is built with.
     */
    public final Function action;

    /**
     * Passed straight through as a Function1 in variant 0 and cast to PlaylistActions in the grid
     * variants.
     */
    public final Function1 callback;

    public ScreenLambda(Object model, ButtonStrings strings, Object primary, Object secondary, Function action, Function1 callback, int variant) {
        this.variant = variant;
        this.model = model;
        this.strings = strings;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Its parameter types match the casts in the live branch, so objects built here always pass
     * them. The parameter order differs from the field order, with strings last.
     */
    public ScreenLambda(MainUiState model, StateCallback primary, MainCallback secondary, MainCallback action, PlaylistActions callback, ButtonStrings strings) {
        this.variant = 2;
        this.model = model;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.callback = callback;
        this.strings = strings;
    }

    /**
     * The variant decides which cast each captured field needs. Variant 0 expects a String title,
     * a List, a MutableState and a Function0. Variants 1 to 3 expect a MainUiState.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The card is skipped only when flags & 11 equals 2 and the composer is skipping. Any other
                // flags always emit it.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RoundedCornerShape shape = CornerShapes.rounded(16);
                    CardColors colors = CardSlots.cardColors(AppColors.cardBackground, composer, 6);
                    String title = (String) this.model;
                    List items = (List) this.primary;
                    MutableState state = (MutableState) this.secondary;
                    Function0 onAction = (Function0) this.action;
                    Function1 onValue = this.callback;
                    ButtonStrings strings = this.strings;
                    // CardContentLambda receives strings second, between the title and the list,
                    // unlike the field order.
                    CardSlots.card(null, shape, colors, null, null, ComposableLambdas.wrap(composer, 1036866170, new CardContentLambda(title, strings, items, state, onAction, onValue)), composer, 196608, 25);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MainUiState uiState = (MainUiState) this.model;
                ButtonStrings strings2 = this.strings;
                if ((changed & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Both lists must be empty for the empty state: no groups and no series shows
                    // it, while zero groups with any series still draws the grid.
                    if (uiState.getSeriesGroups().isEmpty() && uiState.getSeries().isEmpty()) {
                        // Each branch opens with its own group key and closes with endReplaceGroup(). Keep
                        // that pairing when adding or removing a branch.
                        composer2.startReplaceGroup(-1348089206);
                        PlaylistScreenKt.emptyState(VideoLibraryKt.getVideoLibrary(Icons.Filled.INSTANCE), strings2.emptyMessage, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1347886156);
                        // Unlike the other grid branches, this one casts both action and callback
                        // to PlaylistActions.
                        ContentGrid.render(uiState.getSeriesGroups(), uiState.getSeries(), uiState.getSelectedSeriesGroup(), uiState.getSeriesSelectedItem(), uiState.getSeriesSearchQuery(), (StateCallback) this.primary, (MainCallback) this.secondary, (PlaylistActions) this.action, (PlaylistActions) this.callback, uiState.isLoading(), strings2.seriesTitle, composer2, 72);
                        composer2.endReplaceGroup();
                    }
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MainUiState uiState2 = (MainUiState) this.model;
                    // The live branch has no empty check and no replace group, so the grid is
                    // drawn even when groups and channels are both empty.
                    ContentGrid.render(uiState2.getGroups(), uiState2.getChannels(), uiState2.getSelectedGroup(), uiState2.getLiveSelectedItem(), uiState2.getSearchQuery(), (StateCallback) this.primary, (MainCallback) this.secondary, (MainCallback) this.action, (PlaylistActions) this.callback, uiState2.isLoading(), this.strings.liveTitle, composer3, 72);
                }
                return unit;
            default:
                Composer composer4 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                MainUiState uiState3 = (MainUiState) this.model;
                ButtonStrings strings3 = this.strings;
                if ((changed2 & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Same rule as the series branch, tested on the movie groups and the movies.
                    if (uiState3.getMovieGroups().isEmpty() && uiState3.getMovies().isEmpty()) {
                        composer4.startReplaceGroup(-1349340211);
                        // The Movie icon and the shared emptyMessage text fill the empty state.
                        PlaylistScreenKt.emptyState(MovieKt.getMovie(Icons.Filled.INSTANCE), strings3.emptyMessage, composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1349140230);
                        // Casts match the live branch: action is a MainCallback and callback a
                        // PlaylistActions.
                        ContentGrid.render(uiState3.getMovieGroups(), uiState3.getMovies(), uiState3.getSelectedMovieGroup(), uiState3.getMovieSelectedItem(), uiState3.getMovieSearchQuery(), (StateCallback) this.primary, (MainCallback) this.secondary, (MainCallback) this.action, (PlaylistActions) this.callback, uiState3.isLoading(), strings3.moviesTitle, composer4, 72);
                        composer4.endReplaceGroup();
                    }
                }
                return unit;
        }
    }
}
