/*
 * Turns a flow of stored preferences or UI state into a flow of single values for one setting.
 * Each upstream value is passed to emit, which uses the variant fixed at construction to pick one
 * field, puts in a default when a preference is absent and forwards the result to downstream. Both
 * properties are read-only, so an instance always reads the same field for its whole life. Each
 * emit suspends until downstream.emit returns, so upstream cannot run ahead of the downstream
 * collector.
 */
package app.locale

import androidx.datastore.preferences.core.Preferences
import app.ui3.MainUiState
import kotlinx.coroutines.flow.FlowCollector

// Forwards one setting (or one playlist UI field) to the downstream collector, chosen by variant.
class PreferenceEmitter(val downstream: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {
   /**
    * Maps each upstream value to exactly one downstream emission, so the downstream sees as many
    * values as the upstream produced. The type of value must match the variant: 0 to 25 expect
    * Preferences and 26 onward expect MainUiState, otherwise the cast throws
    * ClassCastException.
    */
   override suspend fun emit(value: Any?) {
      // Each branch does one cast, one read and one emit. Only 0 to 28 have their own branch, so
      // any other number, including a negative one, falls into the else branch and is treated as a
      // MainUiState read.
      when (variant) {
         0 -> {
            // Preferences.get returns null when the key has never been written. Only that null is
            // replaced by the literal default. A stored value passes through unchanged, even an
            // empty string, so no entry gives "tr" but a stored "" gives "".
            val stored = (value as Preferences).get(SettingsStore.languageKey);
            val result: Any;
            if (stored == null) {
               result = "tr";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         1 -> {
            // Same absent-to-default rule as variant 0, with "medium" as the fallback.
            val stored = (value as Preferences).get(SettingsStore.subtitleSizeKey);
            val result: Any;
            if (stored == null) {
               result = "medium";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         2 -> {
            val stored = (value as Preferences).get(SettingsStore.subtitleColorKey);
            val result: Any;
            if (stored == null) {
               result = "white";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         3 -> {
            val stored = (value as Preferences).get(SettingsStore.subtitleBackgroundKey);
            val result: Any;
            if (stored == null) {
               result = "semi_black";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         4 -> {
            val stored = (value as Preferences).get(SettingsStore.subtitleLanguageKey);
            val result: Any;
            if (stored == null) {
               result = "auto";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         5 -> {
            // Variants 5 to 7 fall back to an empty set, so the downstream never sees null for
            // these hidden-category settings.
            val stored = (value as Preferences).get(SettingsStore.hideLiveCategoriesKey);
            val result: Any;
            if (stored == null) {
               result = emptySet<String>();
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         6 -> {
            val stored = (value as Preferences).get(SettingsStore.hideVodCategoriesKey);
            val result: Any;
            if (stored == null) {
               result = emptySet<String>();
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         7 -> {
            val stored = (value as Preferences).get(SettingsStore.hideSeriesCategoriesKey);
            val result: Any;
            if (stored == null) {
               result = emptySet<String>();
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         8 -> {
            // There is no default here, so the downstream receives null when no value is stored
            // and must accept it. Variants 13, 14 and 18 behave the same way.
            val stored = (value as Preferences).get(SettingsStore.parentalPinKey);
            downstream.emit(stored);
         }
         9 -> {
            // The stored text is split on the two-character separator "||" and empty pieces are
            // dropped. For example, "a||b||||c||" splits to a, b, empty, c, empty and becomes [a,
            // b, c]. A stored empty string yields one empty piece, which is filtered out, so it
            // gives the same empty list as a missing key.
            val stored = (value as Preferences).get(SettingsStore.categoryOrderLiveKey);
            val result: Any;
            if (stored != null) {
               result = stored.split("||").filter { it.length > 0 };
            } else {
               result = emptyList<String>();
            }

            downstream.emit(result);
         }
         10 -> {
            // Parsed the same way as variant 9, so an empty or separator-only value gives an empty
            // list.
            val stored = (value as Preferences).get(SettingsStore.categoryOrderMoviesKey);
            val result: Any;
            if (stored != null) {
               result = stored.split("||").filter { it.length > 0 };
            } else {
               result = emptyList<String>();
            }

            downstream.emit(result);
         }
         11 -> {
            val stored = (value as Preferences).get(SettingsStore.playerTypeKey);
            val result: Any;
            if (stored == null) {
               result = "exo_ffmpeg";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         12 -> {
            // Uses the same split-and-filter parsing as variants 9 and 10, even though it is
            // numbered after variant 11.
            val stored = (value as Preferences).get(SettingsStore.categoryOrderSeriesKey);
            val result: Any;
            if (stored != null) {
               result = stored.split("||").filter { it.length > 0 };
            } else {
               result = emptyList<String>();
            }

            downstream.emit(result);
         }
         13 -> {
            // Emits null when absent, like variant 8.
            val stored = (value as Preferences).get(SettingsStore.defaultLiveCategoryKey);
            downstream.emit(stored);
         }
         14 -> {
            val stored = (value as Preferences).get(SettingsStore.defaultMovieCategoryKey);
            downstream.emit(stored);
         }
         15 -> {
            val stored = (value as Preferences).get(SettingsStore.appThemeKey);
            val result: Any;
            if (stored == null) {
               result = "modern";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         16 -> {
            // Absent boolean settings default to false here and in variants 17 and 23.
            val stored = (value as Preferences).get(SettingsStore.liveTimeshiftKey);
            val result: Any;
            if (stored == null) {
               result = false;
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         17 -> {
            // Reads as false until a true value has been stored, so a missing entry and a stored
            // false look the same downstream.
            val stored = (value as Preferences).get(SettingsStore.firstLaunchDoneKey);
            val result: Any;
            if (stored == null) {
               result = false;
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         18 -> {
            // No fallback, so null reaches the downstream when nothing is stored.
            val stored = (value as Preferences).get(SettingsStore.defaultSeriesCategoryKey);
            downstream.emit(stored);
         }
         19 -> {
            val stored = (value as Preferences).get(SettingsStore.externalPlayerKey);
            val result: Any;
            if (stored == null) {
               result = "internal";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         20 -> {
            val stored = (value as Preferences).get(SettingsStore.streamFormatKey);
            val result: Any;
            if (stored == null) {
               result = "auto";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         21 -> {
            val stored = (value as Preferences).get(SettingsStore.channelSortKey);
            val result: Any;
            if (stored == null) {
               result = "default";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         22 -> {
            val stored = (value as Preferences).get(SettingsStore.deviceTypeKey);
            val result: Any;
            if (stored == null) {
               result = "auto";
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         23 -> {
            val stored = (value as Preferences).get(SettingsStore.autoStartKey);
            val result: Any;
            if (stored == null) {
               result = false;
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         24 -> {
            // Unlike variants 16, 17 and 23, this branch and variant 25 default to true when the
            // key is absent.
            val stored = (value as Preferences).get(SettingsStore.timeFormat24hKey);
            val result: Any;
            if (stored == null) {
               result = true;
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         25 -> {
            val stored = (value as Preferences).get(SettingsStore.subtitleEnabledKey);
            val result: Any;
            if (stored == null) {
               result = true;
            } else {
               result = stored;
            }

            downstream.emit(result);
         }
         26 -> {
            // From here on the value must be a MainUiState, and the chosen property is forwarded
            // as it is, with no default substituted.
            val stored = (value as MainUiState).playlists;
            downstream.emit(stored);
         }
         27 -> {
            // Each UI state emission forwards the query again even if it has not changed, because
            // no deduplication happens in this class.
            val stored = (value as MainUiState).searchQuery;
            downstream.emit(stored);
         }
         28 -> {
            val stored = (value as MainUiState).selectedGroup;
            downstream.emit(stored);
         }
         else -> {
            // This branch is reached by variant 29 and also by any variant outside 0 to 28, so a
            // wrong number still casts to MainUiState instead of failing to match.
            val stored = (value as MainUiState).movieSearchQuery;
            downstream.emit(stored);
         }
      }
   }
}
