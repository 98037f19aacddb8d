package layout

/** Which window insets a bar keeps clear of: bit 1 the status bar, bit 2 the navigation bar. */
class InsetsSpec(val types: Int, val sides: Int)
