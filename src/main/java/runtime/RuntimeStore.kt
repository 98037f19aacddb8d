package runtime

/** The store of the merged helper's kind 15. */
class RuntimeStore
