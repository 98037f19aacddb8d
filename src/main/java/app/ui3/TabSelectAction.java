/*
 * Click action that passes one fixed NavSection to a StateCallback, chosen by the index given at
 * construction. Indices 0 to 7 give LIVE, MOVIES, SERIES, SEARCH, ACCOUNT, SETTINGS, PLAYLISTS and
 * HOME. Indices 8 to 14 give ACCOUNT, SETTINGS, LIVE, MOVIES, SERIES, SEARCH and PLAYLISTS. Any
 * other index selects HOME.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TabSelectAction implements Function0 {
    public final int index;
    public final StateCallback onSelect;

    /**
     * The callback comes first and the index second; n is stored without a range check, and
     * out-of-range values are handled by the fall-through to HOME.
     */
    public TabSelectAction(StateCallback onSelect, int n) {
        this.index = n;
        this.onSelect = onSelect;
    }

    // each index selects a fixed navigation section
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.onSelect.invoke(NavSection.LIVE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onSelect.invoke(NavSection.MOVIES);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onSelect.invoke(NavSection.SERIES);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onSelect.invoke(NavSection.SEARCH);
                return Unit.INSTANCE;
            }
            case 4: {
                this.onSelect.invoke(NavSection.ACCOUNT);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onSelect.invoke(NavSection.SETTINGS);
                return Unit.INSTANCE;
            }
            case 6: {
                this.onSelect.invoke(NavSection.PLAYLISTS);
                return Unit.INSTANCE;
            }
            case 7: {
                this.onSelect.invoke(NavSection.HOME);
                return Unit.INSTANCE;
            }
            // From 8 on, the indices select sections already reachable below 8, so two indices can
            // give the same section; for example, 4 and 8 both select ACCOUNT.
            case 8: {
                this.onSelect.invoke(NavSection.ACCOUNT);
                return Unit.INSTANCE;
            }
            case 9: {
                this.onSelect.invoke(NavSection.SETTINGS);
                return Unit.INSTANCE;
            }
            case 10: {
                this.onSelect.invoke(NavSection.LIVE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.onSelect.invoke(NavSection.MOVIES);
                return Unit.INSTANCE;
            }
            case 12: {
                this.onSelect.invoke(NavSection.SERIES);
                return Unit.INSTANCE;
            }
            case 13: {
                this.onSelect.invoke(NavSection.SEARCH);
                return Unit.INSTANCE;
            }
            case 14: {
                this.onSelect.invoke(NavSection.PLAYLISTS);
                return Unit.INSTANCE;
            }
        }
        // Any index without a case, such as 15 or -1, lands here and selects HOME, the same
        // section as index 7.
        this.onSelect.invoke(NavSection.HOME);
        return Unit.INSTANCE;
    }
}
