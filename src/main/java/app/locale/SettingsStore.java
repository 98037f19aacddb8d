package app.locale;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds every preference key and one flow per setting, each built from the data of the store that
 * DataStoreProvider gives for the context.
 */
public final class SettingsStore {
    /**
     * There are twenty-six flows, settingFlow0 through settingFlow25, one for each index passed in
     * the constructor.
     */
    public final IndexedFlow settingFlow0;
    public final IndexedFlow settingFlow1;
    public final IndexedFlow settingFlow10;
    public final IndexedFlow settingFlow11;
    public final IndexedFlow settingFlow12;
    public final IndexedFlow settingFlow13;
    public final IndexedFlow settingFlow14;
    public final IndexedFlow settingFlow15;
    public final IndexedFlow settingFlow16;
    public final IndexedFlow settingFlow17;
    public final IndexedFlow settingFlow18;
    public final IndexedFlow settingFlow19;
    public final IndexedFlow settingFlow2;
    public final IndexedFlow settingFlow20;
    public final IndexedFlow settingFlow21;
    public final IndexedFlow settingFlow22;
    public final IndexedFlow settingFlow23;
    public final IndexedFlow settingFlow24;
    public final IndexedFlow settingFlow25;
    public final IndexedFlow settingFlow3;
    public final IndexedFlow settingFlow4;
    public final IndexedFlow settingFlow5;
    public final IndexedFlow settingFlow6;
    public final IndexedFlow settingFlow7;
    public final IndexedFlow settingFlow8;
    public final IndexedFlow settingFlow9;


    /**
     * Each key is assigned exactly once in the static block below and is shared by every instance
     * and every setter.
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
    public static final Preferences.Key<java.util.Set<String>> hideLiveCategoriesKey;
    public static final Preferences.Key<java.util.Set<String>> hideSeriesCategoriesKey;
    public static final Preferences.Key<java.util.Set<String>> hideVodCategoriesKey;
    public static final Preferences.Key<String> languageKey;
    public static final Preferences.Key<Boolean> liveTimeshiftKey;

    public static final Preferences.Key<String> parentalPinKey;
    public static final Preferences.Key<String> playerTypeKey;
    public static final Preferences.Key<String> streamFormatKey;
    public static final Preferences.Key<String> subtitleBackgroundKey;
    public static final Preferences.Key<String> subtitleColorKey;
    public static final Preferences.Key<Boolean> subtitleEnabledKey;
    public static final Preferences.Key<String> subtitleLanguageKey;
    public static final Preferences.Key<String> subtitleSizeKey;
    public static final Preferences.Key<Boolean> timeFormat24hKey;
    public final Context appContext;

    static {
        // These name strings are what gets persisted. Renaming one, or moving it between the
        // string, boolean and string-set kinds, leaves values saved under the old key unread by
        // the new one. Names must stay unique, since two keys with the same name would read and
        // overwrite one shared entry.
        languageKey = PreferencesKeys.stringKey("language");
        playerTypeKey = PreferencesKeys.stringKey("player_type");
        streamFormatKey = PreferencesKeys.stringKey("stream_format");
        channelSortKey = PreferencesKeys.stringKey("channel_sort");
        deviceTypeKey = PreferencesKeys.stringKey("device_type");
        // Only these five keys (auto start, 24-hour time, subtitles on, first launch done, live
        // timeshift) hold booleans. Every other key holds a string or a string set.
        autoStartKey = PreferencesKeys.booleanKey("auto_start");
        timeFormat24hKey = PreferencesKeys.booleanKey("time_format_24h");
        subtitleEnabledKey = PreferencesKeys.booleanKey("subtitle_enabled");
        subtitleSizeKey = PreferencesKeys.stringKey("subtitle_size");
        subtitleColorKey = PreferencesKeys.stringKey("subtitle_color");
        subtitleBackgroundKey = PreferencesKeys.stringKey("subtitle_background");
        // Hidden categories are kept as string sets, so neither the order in which they were
        // hidden nor any duplicates survive a write.
        hideLiveCategoriesKey = PreferencesKeys.stringSetKey("hide_live_categories");
        hideVodCategoriesKey = PreferencesKeys.stringSetKey("hide_vod_categories");
        hideSeriesCategoriesKey = PreferencesKeys.stringSetKey("hide_series_categories");
        subtitleLanguageKey = PreferencesKeys.stringKey("subtitle_language");
        parentalPinKey = PreferencesKeys.stringKey("parental_pin");
        // Each category order is held as a single string rather than a list. The live one is
        // written as a "||"-joined list by SetCategoryOrderLive.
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
     * Every settingFlow field receives the store's data together with an index equal to its own
     * suffix; for example, settingFlow10 gets 10. The indices cover 0 to 25 with no gaps. When
     * adding a setting, keep the field name and its index in step.
     */
    public SettingsStore(Context appContext) {

        Flow data = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow10 = new IndexedFlow(data, 10);

        Flow data1 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow18 = new IndexedFlow(data1, 18);

        Flow data2 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow19 = new IndexedFlow(data2, 19);

        Flow data3 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow20 = new IndexedFlow(data3, 20);

        Flow data4 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow21 = new IndexedFlow(data4, 21);

        Flow data5 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow22 = new IndexedFlow(data5, 22);

        Flow data6 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow23 = new IndexedFlow(data6, 23);

        Flow data7 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow24 = new IndexedFlow(data7, 24);

        Flow data8 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow25 = new IndexedFlow(data8, 25);

        Flow data9 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow0 = new IndexedFlow(data9, 0);

        Flow data10 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow1 = new IndexedFlow(data10, 1);

        Flow data11 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow2 = new IndexedFlow(data11, 2);

        Flow data12 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow3 = new IndexedFlow(data12, 3);

        Flow data13 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow4 = new IndexedFlow(data13, 4);

        Flow data14 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow5 = new IndexedFlow(data14, 5);

        Flow data15 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow6 = new IndexedFlow(data15, 6);

        Flow data16 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow7 = new IndexedFlow(data16, 7);

        Flow data17 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow8 = new IndexedFlow(data17, 8);

        Flow data18 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow9 = new IndexedFlow(data18, 9);

        Flow data19 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow11 = new IndexedFlow(data19, 11);

        Flow data20 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow12 = new IndexedFlow(data20, 12);

        Flow data21 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow13 = new IndexedFlow(data21, 13);

        Flow data22 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow14 = new IndexedFlow(data22, 14);

        Flow data23 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow15 = new IndexedFlow(data23, 15);

        Flow data24 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow16 = new IndexedFlow(data24, 16);

        Flow data25 = DataStoreProvider.getDataStore(appContext).getData();
        this.settingFlow17 = new IndexedFlow(data25, 17);

        // The field is set last, but nothing above reads it; the flows are built from the
        // parameter instead.
        this.appContext = appContext;
    }

    /*
     * The settings by name, as the view models read them (Kotlin sees getLanguage() as language).
     * Parental PIN and the default categories emit null while unset.
     */
    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleSize() {
        return settingFlow0;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleColor() {
        return settingFlow1;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleBackground() {
        return settingFlow2;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getSubtitleLanguage() {
        return settingFlow3;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.Set<String>> getHiddenLiveCategories() {
        return settingFlow4;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.Set<String>> getHiddenVodCategories() {
        return settingFlow5;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.Set<String>> getHiddenSeriesCategories() {
        return settingFlow6;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getParentalPin() {
        return settingFlow7;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.List<String>> getCategoryOrderLive() {
        return settingFlow8;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.List<String>> getCategoryOrderMovies() {
        return settingFlow9;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getLanguage() {
        return settingFlow10;
    }

    @SuppressWarnings("unchecked")
    public Flow<java.util.List<String>> getCategoryOrderSeries() {
        return settingFlow11;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultLiveCategory() {
        return settingFlow12;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultMovieCategory() {
        return settingFlow13;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getAppTheme() {
        return settingFlow14;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getLiveTimeshift() {
        return settingFlow15;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getFirstLaunchDone() {
        return settingFlow16;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDefaultSeriesCategory() {
        return settingFlow17;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getPlayerType() {
        return settingFlow18;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getExternalPlayer() {
        return settingFlow19;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getStreamFormat() {
        return settingFlow20;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getChannelSort() {
        return settingFlow21;
    }

    @SuppressWarnings("unchecked")
    public Flow<String> getDeviceType() {
        return settingFlow22;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getAutoStart() {
        return settingFlow23;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getTimeFormat24h() {
        return settingFlow24;
    }

    @SuppressWarnings("unchecked")
    public Flow<Boolean> getSubtitleEnabled() {
        return settingFlow25;
    }
}
