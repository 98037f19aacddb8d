package j1

/** A Compose gesture internal that LoadPlaylistCoroutine's unreached mode 2 names. */
interface d0
