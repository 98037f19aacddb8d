package app.ui3

import androidx.compose.runtime.Composable
import app.screens.ActivityAction

/**
 * Bundles every state value and callback for the home screen so the whole screen can be passed
 * around as one composable function value.
 */
class HomeScreenContent(
    private val uiState: MainUiState,
    private val navigator: NavigationCallback,
    private val onPlayClick: (String) -> Unit,
    private val onPauseClick: (String) -> Unit,
    private val onNextClick: (String) -> Unit,
    private val onSearchChange: ActivityAction,
    private val onSeek: AddPlaylistCallback,
    private val onSettingsClick: (String) -> Unit,
    private val onBack: PlaylistActions,
    private val onRetry: PlaylistActions,
    private val header: RefreshAction,
    private val footer: RefreshAction,
    private val overlay: RefreshAction,
    private val onToggle: (String) -> Unit,
    private val onItemClick: PlaylistActions,
    private val onItemLongClick: PlaylistActions,
    private val onScroll: PlaylistActions,
    private val onRefresh: PlaylistActions,
    private val onClose: PlaylistActions,
    private val onConfirm: PlaylistActions,
    private val onLanguageChange: (String) -> Unit,
    private val onCategoryChange: (String) -> Unit,
    private val onServerChange: (String) -> Unit,
    private val onVolumeChange: (String) -> Unit,
    private val onRepeatToggle: (String) -> Unit,
    private val onShuffleToggle: (String) -> Unit,
    private val onFavoriteToggle: (String) -> Unit,
    private val onSortChange: (String) -> Unit,
    private val onFilterChange: (String) -> Unit,
    private val onDownload: (String) -> Unit,
    private val onShare: (String) -> Unit,
    private val onDelete: (String) -> Unit,
    private val onRename: (String) -> Unit,
    private val onMove: (String) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onSelectAll: (String) -> Unit,
    private val onClearSelection: (String) -> Unit,
    private val onOpenDetail: (String) -> Unit,
    private val onPreview: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onRetryAll: (String) -> Unit,
    private val onExpand: (String) -> Unit,
    private val onCollapse: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val leadingSlot: RefreshAction,
    private val trailingSlot: RefreshAction,
) : @Composable () -> Unit {
    // The override must carry @Composable because the class implements a composable function type;
    // without it the signature would not match.
    @Composable
    override fun invoke() {
        // Arguments are forwarded by name and unchanged, so a parameter added to ShowHomeScreen
        // must also be added to the constructor. Since all values are fixed at construction, a new
        // uiState appears only once a new instance is built.
        ShowHomeScreen(
            uiState = uiState,
            navigator = navigator,
            onPlayClick = onPlayClick,
            onPauseClick = onPauseClick,
            onNextClick = onNextClick,
            onSearchChange = onSearchChange,
            onSeek = onSeek,
            onSettingsClick = onSettingsClick,
            onBack = onBack,
            onRetry = onRetry,
            header = header,
            footer = footer,
            overlay = overlay,
            onToggle = onToggle,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onScroll = onScroll,
            onRefresh = onRefresh,
            onClose = onClose,
            onConfirm = onConfirm,
            onLanguageChange = onLanguageChange,
            onCategoryChange = onCategoryChange,
            onServerChange = onServerChange,
            onVolumeChange = onVolumeChange,
            onRepeatToggle = onRepeatToggle,
            onShuffleToggle = onShuffleToggle,
            onFavoriteToggle = onFavoriteToggle,
            onSortChange = onSortChange,
            onFilterChange = onFilterChange,
            onDownload = onDownload,
            onShare = onShare,
            onDelete = onDelete,
            onRename = onRename,
            onMove = onMove,
            onCopy = onCopy,
            onSelectAll = onSelectAll,
            onClearSelection = onClearSelection,
            onOpenDetail = onOpenDetail,
            onPreview = onPreview,
            onSubmit = onSubmit,
            onRetryAll = onRetryAll,
            onExpand = onExpand,
            onCollapse = onCollapse,
            onDismiss = onDismiss,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
        )
    }
}
