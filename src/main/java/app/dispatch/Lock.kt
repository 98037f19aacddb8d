package app.dispatch

/** A lock object. */
interface Lock
