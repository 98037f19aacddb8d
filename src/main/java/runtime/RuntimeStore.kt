package runtime

/** The store of AppServiceHelper's kind 15. */
class RuntimeStore
