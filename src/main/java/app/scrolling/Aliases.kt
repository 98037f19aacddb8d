package app.scrolling

import androidx.compose.ui.geometry.Rect

/** Foundation's BringIntoViewRequester (experimental) under the name the selection code calls. */
interface ViewRequester {
    suspend fun request(bounds: Rect)
}
