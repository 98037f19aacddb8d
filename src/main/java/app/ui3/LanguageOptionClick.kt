package app.ui3

import app.locale.LanguageOption

/** Click handler for a language option: passes lang.code to onSelect. */
private class LanguageOptionClick(
    private val kind: Int,
    private val onSelect: LanguageSelection,
    private val lang: LanguageOption,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches pass lang.code unchanged, so kind never alters the result.
        if (kind == 0) {
            onSelect.invoke(lang.code)
        } else {
            onSelect.invoke(lang.code)
        }
    }
}
