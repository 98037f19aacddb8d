package app.interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource
