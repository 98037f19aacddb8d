/*
 * Builds a static lookup table for switch statements over ContentType. The table maps each
 * constant's ordinal to a small case number, MOVIE to 1 and SERIES to 2, and is published through
 * $SwitchMap$ui$NavDestination.
 */
package app.ui3;

import com.meltetor.app.data.model.ContentType;

/**
 * Enum ordinal tables used by switch statements.
 */
public abstract class NavigationSwitchMap {
    /**
     * Indexed by ContentType.ordinal(). Any constant not listed keeps the array default 0, which a
     * switch treats as matching no case.
     */
    public static final int[] $SwitchMap$ui$NavDestination;

    static {
        int[] destinationOrdinals = new int[NavSection.values().length];
        try {
            destinationOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NavSection destination = NavSection.HOME;
            destinationOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        // Sizing by values().length gives every ordinal a valid slot.
        int[] contentTypeOrdinals = new int[ContentType.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            contentTypeOrdinals[ContentType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeOrdinals[ContentType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$NavDestination = contentTypeOrdinals;
    }
}
