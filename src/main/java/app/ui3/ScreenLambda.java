package app.ui3;

import functions.Function2;
import grid.ContentGrid;
import java.util.List;
import app.locale.ButtonStrings;
import theme.AppColors;
import v4.Unit;

/**
 * Composable lambdas for the playlist card and the three content sections.
 */
public final class ScreenLambda implements Function2 {
    public final int variant;

    public final Object model;

    public final ButtonStrings strings;

    public final Object primary;

    public final Object secondary;

    public final v4.b_2 action;

    public final j5.c_2 callback;

    public ScreenLambda(Object model, ButtonStrings strings, Object primary, Object secondary, v4.b_2 action, j5.c_2 callback, int variant) {
        this.variant = variant;
        this.model = model;
        this.strings = strings;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.callback = callback;
    }

    /**
     * This constructor always sets variant 2. The action field holds a MainCallback here, and the
     * live branch casts it back to that type.
     */
    public ScreenLambda(MainUiState model, ActionCallback2 primary, MainCallback secondary, MainCallback action, PlaylistActions callback, ButtonStrings strings) {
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
     * a List, an h0.a1_2 and a j5.a_2. Variants 1 to 3 expect a MainUiState.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                h0.l_2 composer = (h0.l_2) obj;
                // The card is skipped only when flags & 11 equals 2 and E() is true. Any other
                // flags always emit it.
                if ((((Number) obj2).intValue() & 11) == 2 && ((h0.p_2) composer).E()) {
                    ((h0.p_2) composer).R();
                } else {
                    y.d_2 shape = y.e_2.a(16);
                    f0.z_2 colors = f0.p0_2.j(AppColors.cardBackground, composer, 6);
                    String title = (String) this.model;
                    List items = (List) this.primary;
                    h0.a1_2 state = (h0.a1_2) this.secondary;
                    j5.a_2 onAction = (j5.a_2) this.action;
                    j5.c_2 onValue = this.callback;
                    ButtonStrings strings = this.strings;
                    f0.p0_2.b(null, shape, colors, null, null, p0.g_2.b(composer, 1036866170, new CardContentLambda(title, strings, items, state, onAction, onValue)), composer, 196608, 25);
                }
                return unit;
            case 1:
                h0.l_2 composer2 = (h0.l_2) obj;
                int changed = ((Number) obj2).intValue();
                MainUiState uiState = (MainUiState) this.model;
                ButtonStrings strings2 = this.strings;
                if ((changed & 11) == 2 && ((h0.p_2) composer2).E()) {
                    ((h0.p_2) composer2).R();
                } else {
                    // The empty state shows only when both series lists are empty. If either one
                    // has entries, the grid is rendered.
                    if (uiState.getSeriesGroups().isEmpty() && uiState.getSeries().isEmpty()) {
                        h0.p_2 c2 = (h0.p_2) composer2;
                        // Each branch opens with its own W constant and closes with r(false). Keep
                        // that pairing when adding or removing a branch.
                        c2.W(-1348089206);
                        PlaylistScreenKt.emptyState(l5.a_2.H(), strings2.emptyMessage, c2, 0);
                        c2.r(false);
                    } else {
                        h0.p_2 c3 = (h0.p_2) composer2;
                        c3.W(-1347886156);
                        ContentGrid.render(uiState.getSeriesGroups(), uiState.getSeries(), uiState.getSelectedSeriesGroup(), uiState.getSeriesSelectedItem(), uiState.getSeriesSearchQuery(), (ActionCallback2) this.primary, (MainCallback) this.secondary, (PlaylistActions) this.action, (PlaylistActions) this.callback, uiState.isLoading(), strings2.seriesTitle, c3, 72);
                        c3.r(false);
                    }
                }
                return unit;
            case 2:
                h0.l_2 composer3 = (h0.l_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((h0.p_2) composer3).E()) {
                    ((h0.p_2) composer3).R();
                } else {
                    // The live section has no empty-state check, so the grid is rendered even when
                    // both live lists are empty.
                    MainUiState uiState2 = (MainUiState) this.model;
                    ContentGrid.render(uiState2.getGroups(), uiState2.getChannels(), uiState2.getSelectedGroup(), uiState2.getLiveSelectedItem(), uiState2.getSearchQuery(), (ActionCallback2) this.primary, (MainCallback) this.secondary, (MainCallback) this.action, (PlaylistActions) this.callback, uiState2.isLoading(), this.strings.liveTitle, composer3, 72);
                }
                return unit;
            // Every variant above 2 renders the movies section. Its action is cast to
            // MainCallback, while the series branch casts it to PlaylistActions.
            default:
                h0.l_2 composer4 = (h0.l_2) obj;
                int changed2 = ((Number) obj2).intValue();
                MainUiState uiState3 = (MainUiState) this.model;
                ButtonStrings strings3 = this.strings;
                if ((changed2 & 11) == 2 && ((h0.p_2) composer4).E()) {
                    ((h0.p_2) composer4).R();
                } else {
                    if (uiState3.getMovieGroups().isEmpty() && uiState3.getMovies().isEmpty()) {
                        h0.p_2 c4 = (h0.p_2) composer4;
                        c4.W(-1349340211);
                        PlaylistScreenKt.emptyState(x3.a_2.v(), strings3.emptyMessage, c4, 0);
                        c4.r(false);
                    } else {
                        h0.p_2 c5 = (h0.p_2) composer4;
                        app.coroutines.impl.W(-1349140230);
                        ContentGrid.render(uiState3.getMovieGroups(), uiState3.getMovies(), uiState3.getSelectedMovieGroup(), uiState3.getMovieSelectedItem(), uiState3.getMovieSearchQuery(), (ActionCallback2) this.primary, (MainCallback) this.secondary, (MainCallback) this.action, (PlaylistActions) this.callback, uiState3.isLoading(), strings3.moviesTitle, c5, 72);
                        c5.r(false);
                    }
                }
                return unit;
        }
    }
}
