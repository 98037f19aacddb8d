package androidx.media3.common.util

/**
 * A merged lambda of the first commit (kind 6: the emoji loader's background load); its body is not
 * in the tree.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class i_2(owner: Any?, callback: Any?, executor: Any?, kind: Int) : Runnable {
    override fun run() {}
}
