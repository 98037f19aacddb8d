package app.bootstrap

/** The emoji loader's background load (kind 6); its body is not in the tree. */
@Suppress("ClassName", "UNUSED_PARAMETER")
class EmojiLoadRunnable(owner: Any?, callback: Any?, executor: Any?, kind: Int) : Runnable {
    override fun run() {}
}
