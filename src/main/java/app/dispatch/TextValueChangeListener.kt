package app.dispatch

/** A text field's value-change listener (a Compose internal). */
interface TextValueChangeListener
