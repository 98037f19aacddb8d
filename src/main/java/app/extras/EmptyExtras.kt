package app.extras

internal object EmptyExtras : CreationExtras() {
    override fun <T> get(key: ExtrasKey<T>): T? = null
}
