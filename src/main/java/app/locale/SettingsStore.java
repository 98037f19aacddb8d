/*
 * Gives typed, observable access to twenty-six settings kept in a preferences DataStore. Static
 * keys, created once when the class loads, name each setting and fix its value type: boolean,
 * string or string set. The Set* suspend lambdas in this package write through these same keys.
 * Each instance wraps the data flow of the store that DataStoreProvider returns for the given
 * context in one IndexedFlow per setting, telling them apart by an index, and each getter hands
 * one of those flows out under the setting's value type.
 */
package app.locale;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.coroutines.flow.Flow;
import java.util.List;
import java.util.Set;

public final class SettingsStore {
    /**
     * There are twenty-six flows, one per setting, each built with its own index (0 to 25) in the
     * constructor.
     */
    public final IndexedFlow subtitleSizeFlow;
    public final IndexedFlow subtitleColorFlow;
    public final IndexedFlow languageFlow;
    public final IndexedFlow categoryOrderSeriesFlow;
    public final IndexedFlow defaultLiveCategoryFlow;
    public final IndexedFlow defaultMovieCategoryFlow;
    public final IndexedFlow appThemeFlow;
    public final IndexedFlow liveTimeshiftFlow;
    public final IndexedFlow firstLaunchDoneFlow;
    public final IndexedFlow defaultSeriesCategoryFlow;
    public final IndexedFlow playerTypeFlow;
    public final IndexedFlow externalPlayerFlow;
    public final IndexedFlow subtitleBackgroundFlow;
    public final IndexedFlow streamFormatFlow;
    public final IndexedFlow channelSortFlow;
    public final IndexedFlow deviceTypeFlow;
    public final IndexedFlow autoStartFlow;
    public final IndexedFlow timeFormat24hFlow;
    public final IndexedFlow subtitleEnabledFlow;
    public final IndexedFlow subtitleLanguageFlow;
    public final IndexedFlow hiddenLiveCategoriesFlow;
    public final IndexedFlow hiddenVodCategoriesFlow;
    public final IndexedFlow hiddenSeriesCategoriesFlow;
    public final IndexedFlow parentalPinFlow;
    public final IndexedFlow categoryOrderLiveFlow;
    public final IndexedFlow categoryOrderMoviesFlow;


    /**
     * Static and shared by every instance. SetAppTheme, SetAutoStart, SetCategoryOrderLive,
     * SetSubtitleEnabled, SetSubtitleLanguage, SetSubtitleSize and SetTimeFormat24h write through
     * these keys, so a key's type has to match the value its setter stores.
     */
    public static final Preferences.Key<Boolean> autoStartKey;
    public static final Preferences.Key<String> categoryOrderLiveKey;
    public static final Preferences.Key<String> categoryOrderMoviesKey;
    public static final Preferences.Key<String> categoryOrderSeriesKey;
    public static final Preferences.Key<String> channelSortKey;
    public static final Preferences.Key<String> appThemeKey;
    public static final Preferences.Key<String> defaultLiveCategoryKey;
    public static final Preferences.Key<String> defaultMovieCategoryKey;
    public static final Preferences.Key<String> defaultSeriesCategoryKey;
    public static final Preferences.Key<String> deviceTypeKey;
    public static final Preferences.Key<String> externalPlayerKey;
    public static final Preferences.Key<Boolean> firstLaunchDoneKey;
    /**
     * The three hidden-category keys hold string sets; the set-typed getters below correspond to
     * them.
     */
    public static final Preferences.Key<Set<String>> hideLiveCategoriesKey;
    public static final Preferences.Key<Set<String>> hideSeriesCategoriesKey;
    public static final Preferences.Key<Set<String>> hideVodCategoriesKey;
    public static final Preferences.Key<String> languageKey;
    public static final Preferences.Key<Boolean> liveTimeshiftKey;

    /**
     * Text key; its getter emits null while unset.
     */
    public static final Preferences.Key<String> parentalPinKey;
    public static final Preferences.Key<String> playerTypeKey;
    public static final Preferences.Key<String> streamFormatKey;
    public static final Preferences.Key<String> subtitleBackgroundKey;
    public static final Preferences.Key<String> subtitleColorKey;
    public static final Preferences.Key<Boolean> subtitleEnabledKey;
    public static final Preferences.Key<String> subtitleLanguageKey;
    public static final Preferences.Key<String> subtitleSizeKey;
    public static final Preferences.Key<Boolean> timeFormat24hKey;
    /**
     * Kept for callers. The flows built in the constructor receive the store's data, not this
     * context.
     */
    public final Context appContext;

    static {
        // Runs once when the class is loaded, before any instance exists, so the setter lambdas
        // can use the keys without a SettingsStore. A saved value is found again only under the
        // same name, so editing a name string here leaves values saved under the old name behind.
        languageKey = PreferencesKeys.stringKey("language");
        playerTypeKey = PreferencesKeys.stringKey("player_type");
        streamFormatKey = PreferencesKeys.stringKey("stream_format");
        channelSortKey = PreferencesKeys.stringKey("channel_sort");
        deviceTypeKey = PreferencesKeys.stringKey("device_type");
        // Five keys are boolean (auto_start, time_format_24h, subtitle_enabled, first_launch_done,
        // live_timeshift), three are string sets, and the other eighteen hold strings.
        autoStartKey = PreferencesKeys.booleanKey("auto_start");
        timeFormat24hKey = PreferencesKeys.booleanKey("time_format_24h");
        subtitleEnabledKey = PreferencesKeys.booleanKey("subtitle_enabled");
        subtitleSizeKey = PreferencesKeys.stringKey("subtitle_size");
        subtitleColorKey = PreferencesKeys.stringKey("subtitle_color");
        subtitleBackgroundKey = PreferencesKeys.stringKey("subtitle_background");
        hideLiveCategoriesKey = PreferencesKeys.stringSetKey("hide_live_categories");
        hideVodCategoriesKey = PreferencesKeys.stringSetKey("hide_vod_categories");
        hideSeriesCategoriesKey = PreferencesKeys.stringSetKey("hide_series_categories");
        subtitleLanguageKey = PreferencesKeys.stringKey("subtitle_language");
        parentalPinKey = PreferencesKeys.stringKey("parental_pin");
        // Each category-order key holds a single string. SetCategoryOrderLive writes the live one
        // by joining a list with "||", so ["News", "Sports"] is stored as "News||Sports".
        categoryOrderLiveKey = PreferencesKeys.stringKey("category_order_live");
        categoryOrderMoviesKey = PreferencesKeys.stringKey("category_order_movies");
        categoryOrderSeriesKey = PreferencesKeys.stringKey("category_order_series");
        defaultLiveCategoryKey = PreferencesKeys.stringKey("default_live_category");
        defaultMovieCategoryKey = PreferencesKeys.stringKey("default_movie_category");
        defaultSeriesCategoryKey = PreferencesKeys.stringKey("default_series_category");
        externalPlayerKey = PreferencesKeys.stringKey("external_player");
        appThemeKey = PreferencesKeys.stringKey("app_theme");
        firstLaunchDoneKey = PreferencesKeys.booleanKey("first_launch_done");
        liveTimeshiftKey = PreferencesKeys.booleanKey("live_timeshift");
    }

    /**
     * Every flow field receives the store's data together with the index IndexedFlow maps to its
     * setting; for example, languageFlow gets 10. The indices cover 0 to 25 with no gaps. When
     * adding a setting, keep the field name and its index in step.
     */
    public SettingsStore(Context appContext) {
        // The field order here differs from the index order. What matters is that each field gets
        // the index whose values match its getter's type; for example, playerTypeFlow gets 18 and
        // is handed out as Flow<String>.
        this.languageFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 10);
        this.playerTypeFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 18);
        this.externalPlayerFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 19);
        this.streamFormatFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 20);
        this.channelSortFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 21);
        this.deviceTypeFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 22);
        this.autoStartFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 23);
        this.timeFormat24hFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 24);
        this.subtitleEnabledFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 25);
        // subtitleSizeFlow takes 0. The next nine fields take 1 to 9 in order, and the seven after
        // them take 11 to 17, leaving 10 to languageFlow.
        this.subtitleSizeFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 0);
        this.subtitleColorFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 1);
        this.subtitleBackgroundFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 2);
        this.subtitleLanguageFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 3);
        this.hiddenLiveCategoriesFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 4);
        this.hiddenVodCategoriesFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 5);
        this.hiddenSeriesCategoriesFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 6);
        this.parentalPinFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 7);
        this.categoryOrderLiveFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 8);
        this.categoryOrderMoviesFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 9);
        this.categoryOrderSeriesFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 11);
        this.defaultLiveCategoryFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 12);
        this.defaultMovieCategoryFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 13);
        this.appThemeFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 14);
        this.liveTimeshiftFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 15);
        this.firstLaunchDoneFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 16);
        this.defaultSeriesCategoryFlow = new IndexedFlow(DataStoreProvider.getDataStore(appContext).getData(), 17);

        // Assigned last. Nothing in the constructor reads it, because the flows have already been
        // given the store's data.
        this.appContext = appContext;
    }

    /*
     * The settings by name, as the view models read them (Kotlin sees getLanguage() as language).
     * Parental PIN and the default categories emit null while unset.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleSize() {
        // Returns the stored field itself, so every call yields the same flow object. The declared
        // element type is not checked at runtime, so if a field were built with the wrong index,
        // the mismatch would surface only as a ClassCastException where a value is used.
        return subtitleSizeFlow;
    }

    /**
     * Backed by index 1.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleColor() {
        return subtitleColorFlow;
    }

    /**
     * Backed by index 2.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleBackground() {
        return subtitleBackgroundFlow;
    }

    /**
     * Backed by index 3. SetSubtitleLanguage writes subtitleLanguageKey as a string, matching this
     * Flow<String>.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleLanguage() {
        return subtitleLanguageFlow;
    }

    /**
     * This getter and the next two are typed as string sets, matching the three stringSetKey keys,
     * and are backed by indices 4, 5 and 6.
     */
    @SuppressWarnings("unchecked")
    public Flow<Set<String>> getHiddenLiveCategories() {
        return hiddenLiveCategoriesFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<Set<String>> getHiddenVodCategories() {
        return hiddenVodCategoriesFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<Set<String>> getHiddenSeriesCategories() {
        return hiddenSeriesCategoriesFlow;
    }

    /**
     * Backed by index 7.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getParentalPin() {
        return parentalPinFlow;
    }

    /**
     * Typed as a list, although categoryOrderLiveKey holds one "||"-joined string written by
     * SetCategoryOrderLive. Callers receive what the flow at index 8 emits under this list type.
     */
    @SuppressWarnings("unchecked")
    public Flow<List<String>> getCategoryOrderLive() {
        return categoryOrderLiveFlow;
    }

    /**
     * Backed by index 9. It has the same list typing as the live order, while its key holds a
     * string.
     */
    @SuppressWarnings("unchecked")
    public Flow<List<String>> getCategoryOrderMovies() {
        return categoryOrderMoviesFlow;
    }

    /**
     * languageFlow carries index 10, the one index the constructor assigns out of step with the
     * others.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getLanguage() {
        return languageFlow;
    }

    /**
     * Backed by index 11.
     */
    @SuppressWarnings("unchecked")
    public Flow<List<String>> getCategoryOrderSeries() {
        return categoryOrderSeriesFlow;
    }

    /**
     * Backed by index 12.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultLiveCategory() {
        return defaultLiveCategoryFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultMovieCategory() {
        return defaultMovieCategoryFlow;
    }

    /**
     * Backed by index 14. SetAppTheme stores the matching string under appThemeKey.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getAppTheme() {
        return appThemeFlow;
    }

    /**
     * This getter and getFirstLaunchDone, backed by 15 and 16, are two of the five boolean getters
     * that line up with the five boolean keys.
     */
    @SuppressWarnings("unchecked")
    public Flow<Boolean> getLiveTimeshift() {
        return liveTimeshiftFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getFirstLaunchDone() {
        return firstLaunchDoneFlow;
    }

    /**
     * Backed by index 17, the last of the run that began at 11.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultSeriesCategory() {
        return defaultSeriesCategoryFlow;
    }

    /**
     * Indices 18 to 25 follow the order of these last eight getters, from getPlayerType at 18 to
     * getSubtitleEnabled at 25.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getPlayerType() {
        return playerTypeFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getExternalPlayer() {
        return externalPlayerFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getStreamFormat() {
        return streamFormatFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getChannelSort() {
        return channelSortFlow;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDeviceType() {
        return deviceTypeFlow;
    }

    /**
     * Backed by index 23. SetAutoStart sets autoStartKey, a boolean, matching this type.
     */
    @SuppressWarnings("unchecked")
    public Flow<Boolean> getAutoStart() {
        return autoStartFlow;
    }

    /**
     * Backed by index 24. SetTimeFormat24h sets timeFormat24hKey.
     */
    @SuppressWarnings("unchecked")
    public Flow<Boolean> getTimeFormat24h() {
        return timeFormat24hFlow;
    }

    /**
     * Backed by index 25, the highest index in use. SetSubtitleEnabled sets subtitleEnabledKey.
     */
    @SuppressWarnings("unchecked")
    public Flow<Boolean> getSubtitleEnabled() {
        return subtitleEnabledFlow;
    }
}
