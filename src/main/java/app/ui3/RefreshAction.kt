package app.ui3

/** A click or back action that takes and returns nothing. */
interface RefreshAction : () -> Unit
