package language

import app.locale.LanguageOption

object LanguageCode {
    /** The option stored under [code]; an unknown or missing code gives English, as Translations does. */
    @JvmStatic
    fun parse(code: String?): LanguageOption = LanguageOption.entries.firstOrNull { it.code == code } ?: LanguageOption.EN
}
