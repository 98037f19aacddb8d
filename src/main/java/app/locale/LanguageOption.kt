package app.locale

/**
 * The UI languages. The order is the one Translations.forLanguage dispatches on (by ordinal);
 * code is what the settings store keeps under "language".
 */
enum class LanguageOption(val code: String, val nativeName: String, val englishName: String) {
    TR("tr", "Türkçe", "Turkish"),
    EN("en", "English", "English"),
    DE("de", "Deutsch", "German"),
    AR("ar", "العربية", "Arabic"),
    FR("fr", "Français", "French"),
    ES("es", "Español", "Spanish"),
    RU("ru", "Русский", "Russian"),
    NL("nl", "Nederlands", "Dutch"),
    PT("pt", "Português", "Portuguese"),
    IT("it", "Italiano", "Italian"),
}
