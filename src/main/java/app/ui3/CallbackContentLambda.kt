package app.ui3

/** The callback card's body (FavoriteButtonLambda variant 0, a card no screen shows): its callback and kind. */
class CallbackContentLambda(val callback: MainCallback, val kind: Int)
