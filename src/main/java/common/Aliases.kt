package common

import androidx.emoji2.text.EmojiCompat

typealias BuilderChecks = checks.Preconditions
typealias LoaderCallback = EmojiCompat.MetadataRepoLoaderCallback
