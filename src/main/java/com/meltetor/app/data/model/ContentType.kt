package com.meltetor.app.data.model

/** What a playlist entry is; stored in `channels.contentType` by its name. */
enum class ContentType {
    LIVE,
    MOVIE,
    SERIES
}
