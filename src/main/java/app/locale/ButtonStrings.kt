package app.locale

/**
 * Every label of the UI in one language. The constructor takes the 163 labels in the positional
 * order of the tables in [Translations] (the comment after each parameter is its English text);
 * the properties below the constructor are the other names under which screens read some of them.
 */
data class ButtonStrings(
    @JvmField val liveTab: String,                     // 0: Live
    @JvmField val moviesTab: String,                   // 1: Movies
    @JvmField val seriesTab: String,                   // 2: Series
    @JvmField val accountTab: String,                  // 3: Account
    @JvmField val changePlaylist: String,              // 4: Change\nPlaylist
    @JvmField val settingsTab: String,                 // 5: Settings
    @JvmField val reload: String,                      // 6: Reload
    @JvmField val exit: String,                        // 7: EXIT
    @JvmField val liveTitle: String,                   // 8: Live TV
    @JvmField val moviesTitle: String,                 // 9: Movies
    @JvmField val seriesTitle: String,                 // 10: Series
    @JvmField val searchHint: String,                  // 11: Search content...
    @JvmField val cancel: String,                      // 12: Cancel
    @JvmField val save: String,                        // 13: Save
    @JvmField val btnClose: String,                    // 14: Close
    @JvmField val okLabel: String,                     // 15: OK
    @JvmField val yes: String,                         // 16: Yes
    @JvmField val no: String,                          // 17: No
    @JvmField val back: String,                        // 18: Back
    @JvmField val loading: String,                     // 19: Loading...
    @JvmField val retry: String,                       // 20: Retry
    @JvmField val error: String,                       // 21: Error
    @JvmField val delete: String,                      // 22: Delete
    @JvmField val refresh: String,                     // 23: Refresh
    @JvmField val channelsTitle: String,               // 24: Channels
    @JvmField val allGroups: String,                   // 25: All Groups
    @JvmField val emptyMessage: String,                // 26: No channels found
    @JvmField val favorites: String,                   // 27: Favorites
    @JvmField val channels: String,                    // 28: channels
    @JvmField val playlists: String,                   // 29: Playlists
    @JvmField val addPlaylist: String,                 // 30: Add Playlist
    @JvmField val addNewPlaylist: String,              // 31: Add New Playlist
    @JvmField val playlistName: String,                // 32: Playlist Name
    @JvmField val m3uUrl: String,                      // 33: M3U URL
    @JvmField val noItems: String,                     // 34: No playlists yet
    @JvmField val xtreamTitle: String,                 // 35: Connect with Xtream Codes
    @JvmField val connect: String,                     // 36: Connect
    @JvmField val serverUrl: String,                   // 37: Server URL
    @JvmField val username: String,                    // 38: Username
    @JvmField val password: String,                    // 39: Password
    @JvmField val name: String,                        // 40: Name
    @JvmField val errorPlayback: String,               // 41: Playback error
    @JvmField val liveBadge: String,                   // 42: LIVE
    @JvmField val previous: String,                    // 43: Previous
    @JvmField val next: String,                        // 44: Next
    @JvmField val playPause: String,                   // 45: Play/Pause
    @JvmField val subtitle: String,                    // 46: Subtitle
    @JvmField val favorite: String,                    // 47: Favorite
    @JvmField val nowPlaying: String,                  // 48: Now Playing
    @JvmField val noProgramInfo: String,               // 49: No program info
    @JvmField val parentalControl: String,             // 50: Parental Control
    @JvmField val changeLanguage: String,              // 51: Change Language
    @JvmField val hideLiveCategories: String,          // 52: Hide Live Categories
    @JvmField val hideVodCategories: String,           // 53: Hide VOD Categories
    @JvmField val hideSeriesCategories: String,        // 54: Hide Series Categories
    @JvmField val clearChannelHistory: String,         // 55: Clear Channel History
    @JvmField val clearMovieHistory: String,           // 56: Clear Movie History
    @JvmField val clearSeriesHistory: String,          // 57: Clear Series History
    @JvmField val liveChannelSort: String,             // 58: Live Channel Sort
    @JvmField val liveStreamFormat: String,            // 59: Live Stream Format
    @JvmField val selectPlayer: String,                // 60: Select Player
    @JvmField val externalPlayers: String,             // 61: External Players
    @JvmField val automatic: String,                   // 62: Automatic
    @JvmField val timeFormat: String,                  // 63: Time Format
    @JvmField val title: String,                       // 64: Subtitle Settings
    @JvmField val selectDeviceType: String,            // 65: Select Device Type
    @JvmField val selectLanguage: String,              // 66: Select Language
    @JvmField val selectPlayerTitle: String,           // 67: Select Player
    @JvmField val streamFormatTitle: String,           // 68: Live Stream Format
    @JvmField val channelSort: String,                 // 69: Channel Sort
    @JvmField val deviceType: String,                  // 70: Device Type
    @JvmField val clearHistory: String,                // 71: Clear History
    @JvmField val clearHistoryMessage: String,         // 72: All history will be deleted. Continue?
    @JvmField val clear: String,                       // 73: Clear
    @JvmField val toastSuffix: String,                 // 74: cleared
    @JvmField val comingSoon: String,                  // 75: Coming soon
    @JvmField val setPin: String,                      // 76: Set PIN
    @JvmField val enterPin: String,                    // 77: Enter PIN
    @JvmField val confirmPin: String,                  // 78: Confirm PIN
    @JvmField val pinMismatch: String,                 // 79: PINs do not match
    @JvmField val pinSet: String,                      // 80: PIN set
    @JvmField val pinRemoved: String,                  // 81: PIN removed
    @JvmField val removePin: String,                   // 82: Remove PIN
    @JvmField val wrongPin: String,                    // 83: Wrong PIN
    @JvmField val pinRequired: String,                 // 84: PIN Required
    @JvmField val exoFfmpeg: String,                   // 85: ExoPlayer + FFmpeg
    @JvmField val exoStandard: String,                 // 86: ExoPlayer (Standard)
    @JvmField val systemPlayer: String,                // 87: System Player
    @JvmField val formatAuto: String,                  // 88: Auto (.ts)
    @JvmField val formatHls: String,                   // 89: HLS (.m3u8)
    @JvmField val formatTs: String,                    // 90: MPEG-TS (.ts)
    @JvmField val sortDefault: String,                 // 91: Default
    @JvmField val sortAz: String,                      // 92: A-Z
    @JvmField val sortZa: String,                      // 93: Z-A
    @JvmField val sortRecent: String,                  // 94: Recently Watched
    @JvmField val deviceAuto: String,                  // 95: Auto
    @JvmField val deviceTv: String,                    // 96: TV
    @JvmField val deviceTablet: String,                // 97: Tablet
    @JvmField val devicePhone: String,                 // 98: Phone
    @JvmField val deviceStb: String,                   // 99: STB
    @JvmField val hour12: String,                      // 100: 12-Hour
    @JvmField val hour24: String,                      // 101: 24-Hour
    @JvmField val small: String,                       // 102: Small
    @JvmField val medium: String,                      // 103: Medium
    @JvmField val large: String,                       // 104: Large
    @JvmField val sizeHeader: String,                  // 105: Size
    @JvmField val colorHeader: String,                 // 106: Subtitle Color
    @JvmField val backgroundHeader: String,            // 107: Background
    @JvmField val white: String,                       // 108: White
    @JvmField val yellow: String,                      // 109: Yellow
    @JvmField val green: String,                       // 110: Green
    @JvmField val cyan: String,                        // 111: Cyan
    @JvmField val none: String,                        // 112: None
    @JvmField val semiBlack: String,                   // 113: Semi-transparent
    @JvmField val black: String,                       // 114: Black
    @JvmField val languageHeader: String,              // 115: Subtitle Language
    @JvmField val auto: String,                        // 116: Auto
    @JvmField val hideCategoriesTitle: String,         // 117: Select categories to hide
    @JvmField val noCategories: String,                // 118: No categories
    @JvmField val hidden: String,                      // 119: hidden
    @JvmField val all: String,                         // 120: All
    @JvmField val selectAll: String,                   // 121: Select All
    @JvmField val categoryOrder: String,               // 122: Category Order
    @JvmField val liveCategoryOrder: String,           // 123: Live Category Order
    @JvmField val movieCategoryOrder: String,          // 124: Movie Category Order
    @JvmField val seriesCategoryOrder: String,         // 125: Series Category Order
    @JvmField val defaultCategory: String,             // 126: Default Category
    @JvmField val defaultLiveCategory: String,         // 127: Default Live Category
    @JvmField val defaultMovieCategory: String,        // 128: Default Movie Category
    @JvmField val defaultSeriesCategory: String,       // 129: Default Series Category
    @JvmField val moveUp: String,                      // 130: Up
    @JvmField val moveDown: String,                    // 131: Down
    @JvmField val noDefaultCategory: String,           // 132: None
    @JvmField val selectDefaultCategory: String,       // 133: Select Default Category
    @JvmField val defaultCategoryPrompt: String,       // 134: Would you like to set a default category?
    @JvmField val defaultCategorySet: String,          // 135: Default category set
    @JvmField val selectTheme: String,                 // 136: Select Theme
    @JvmField val classic: String,                     // 137: Classic
    @JvmField val modern: String,                      // 138: Modern
    @JvmField val mxPlayer: String,                    // 139: MX Player
    @JvmField val vlcPlayer: String,                   // 140: VLC Player
    @JvmField val internalPlayer: String,              // 141: Internal Player
    @JvmField val openWith: String,                    // 142: Open with
    @JvmField val serverHint: String,                  // 143: Scan QR Code
    @JvmField val qrCaption: String,                   // 144: Paste Playlist URL
    @JvmField val serverTitle: String,                 // 145: QR Import
    @JvmField val summaryTitle: String,                // 146: Account Info
    @JvmField val playlistsLabel: String,              // 147: Playlist Count
    @JvmField val totalChannelsLabel: String,          // 148: Total Channels
    @JvmField val infoLabel: String,                   // 149: Status
    @JvmField val infoValue: String,                   // 150: Active
    @JvmField val errorForbidden: String,              // 151: Access denied (403) - Server blocked this stream
    @JvmField val errorUnauthorized: String,           // 152: Authentication error (401)
    @JvmField val errorHttp: String,                   // 153: Server error
    @JvmField val macAddress: String,                  // 154: Mac Address
    @JvmField val deviceKey: String,                   // 155: Device Key
    @JvmField val version: String,                     // 156: v1.9
    @JvmField val liveTimeshiftLabel: String,          // 157: Live Timeshift
    @JvmField val liveTimeshiftHint: String,           // 158: Allow seeking back in live streams
    @JvmField val playlist: String,                    // 159: Playlist
    @JvmField val firstLabel: String,                  // 160: Live
    @JvmField val secondLabel: String,                 // 161: Movie
    @JvmField val thirdLabel: String,                  // 162: Series
) {
    @JvmField val cancelText: String = cancel
    @JvmField val dismissText: String = cancel
    @JvmField val confirmText: String = yes
    @JvmField val neutralText: String = no
    @JvmField val confirm: String = okLabel
    @JvmField val btnDone: String = okLabel
    @JvmField val backLabel: String = back
    @JvmField val deleteLabel: String = delete
    @JvmField val channelsSuffix: String = channels
    @JvmField val pinTitle: String = parentalControl
    @JvmField val pinSetupPrompt: String = setPin
    @JvmField val pinPrompt: String = enterPin
    @JvmField val pinConfirmPrompt: String = confirmPin
    @JvmField val successMessage: String = pinSet
    @JvmField val failureMessage: String = pinRemoved
    @JvmField val errorMessage: String = defaultCategorySet
    @JvmField val enabledLabel: String = subtitle
    @JvmField val label: String = subtitle
    @JvmField val serverStarting: String = loading
    @JvmField val qrCodeButtonText: String = serverTitle
    @JvmField val deselectAll: String = noDefaultCategory
    @JvmField val edit: String = playlistName
    @JvmField val messageText: String = clearHistoryMessage
    @JvmField val headerText: String = nowPlaying
    @JvmField val highlightText: String = liveBadge
    @JvmField val detailText: String = noProgramInfo
    @JvmField val noticeTitle: String = liveTimeshiftLabel
    @JvmField val noticeText: String = liveTimeshiftHint
    @JvmField val captionText: String = version
    @JvmField val leadingIconLabel: String = searchHint
    @JvmField val statusLabel: String = infoLabel
    @JvmField val actionLabel: String = refresh
    @JvmField val primaryActionLabel: String = previous
    @JvmField val secondaryActionLabel: String = playPause
    @JvmField val tertiaryActionLabel: String = next
    @JvmField val expandLabel: String = moveDown
    @JvmField val collapseLabel: String = moveUp
    @JvmField val accentButtonText: String = save
    @JvmField val secondAccentButtonText: String = connect
    @JvmField val primaryButtonText: String = addNewPlaylist
    @JvmField val mutedButtonText: String = retry
    @JvmField val smallButtonText: String = clear
    @JvmField val iconButtonText: String = addPlaylist
    @JvmField val secondIconButtonText: String = xtreamTitle
    @JvmField val highlightButtonText: String = reload
    @JvmField val secondHighlightButtonText: String = refresh
    @JvmField val plainButtonText: String = exit
    @JvmField val outlinedButtonText: String = openWith

    companion object {
        /**
         * [base] with the 25 labels a partial translation gives (the order of the Dutch,
         * Portuguese and Italian tables); every other label stays the base's.
         */
        @JvmStatic
        fun withOverrides(
            base: ButtonStrings,
            liveTab: String,
            moviesTab: String,
            seriesTab: String,
            accountTab: String,
            settingsTab: String,
            reload: String,
            exit: String,
            liveTitle: String,
            moviesTitle: String,
            seriesTitle: String,
            searchHint: String,
            cancel: String,
            save: String,
            btnClose: String,
            back: String,
            loading: String,
            retry: String,
            delete: String,
            channelsTitle: String,
            allGroups: String,
            emptyMessage: String,
            favorites: String,
            noItems: String,
            selectLanguage: String,
            comingSoon: String,
        ): ButtonStrings = base.copy(
            liveTab = liveTab,
            moviesTab = moviesTab,
            seriesTab = seriesTab,
            accountTab = accountTab,
            settingsTab = settingsTab,
            reload = reload,
            exit = exit,
            liveTitle = liveTitle,
            moviesTitle = moviesTitle,
            seriesTitle = seriesTitle,
            searchHint = searchHint,
            cancel = cancel,
            save = save,
            btnClose = btnClose,
            back = back,
            loading = loading,
            retry = retry,
            delete = delete,
            channelsTitle = channelsTitle,
            allGroups = allGroups,
            emptyMessage = emptyMessage,
            favorites = favorites,
            noItems = noItems,
            selectLanguage = selectLanguage,
            comingSoon = comingSoon,
        )
    }
}
