/*
 * Checks Translations: forLanguage maps each LanguageOption's code to its table and an unknown or
 * null code to English. The Dutch, Portuguese and Italian tables must match English in every slot
 * outside a fixed list. slots reads a ButtonStrings through its componentN methods, so the
 * comparison walks every field by position.
 */
package app.locale

import app.locale.Translations.arabic
import app.locale.Translations.dutch
import app.locale.Translations.english
import app.locale.Translations.french
import app.locale.Translations.german
import app.locale.Translations.italian
import app.locale.Translations.portuguese
import app.locale.Translations.russian
import app.locale.Translations.spanish
import app.locale.Translations.turkish
import language.LanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TranslationsTest {
    /**
     * Calls component1 to component163 by reflection, so slot i is component(i + 1); a
     * ButtonStrings with fewer components makes getMethod throw NoSuchMethodException.
     */
    private fun slots(t: ButtonStrings) = (1..163).map { ButtonStrings::class.java.getMethod("component$it").invoke(t) }

    @Test
    fun eachLanguageGetsItsTableByCodeAndUnknownCodesGetEnglish() {
        // Kept in LanguageOption entry order, so tables[i] pairs with the i-th entry, and a new
        // option needs its table at the same position.
        val tables = listOf(turkish, english, german, arabic, french, spanish, russian, dutch, portuguese, italian)
        LanguageOption.entries.forEachIndexed { i, option ->
            assertSame(option.name, tables[i], Translations.forLanguage(LanguageCode.parse(option.code)))
        }
        assertSame(english, Translations.forLanguage(LanguageCode.parse("xx")))
        assertSame(english, Translations.forLanguage(LanguageCode.parse(null)))
    }

    @Test
    fun overrideTablesReplaceTheirSlotsAndFallBackToEnglishSlotBySlot() {
        // Zero-based slots these three tables set themselves; every other slot must equal English.
        val overridden = listOf(0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18, 19, 20, 22, 24, 25, 26, 27, 34, 66, 75)
        val base = slots(english)
        for (table in listOf(dutch, portuguese, italian)) {
            val own = slots(table)
            for (i in base.indices) if (i !in overridden) assertEquals("slot $i", base[i], own[i])
        }
        assertEquals(listOf("Films", "Instellingen", "Opslaan", "Terug", "Taal kiezen", "Binnenkort"),
            listOf(dutch.moviesTab, dutch.settingsTab, dutch.save, dutch.back, dutch.selectLanguage, dutch.comingSoon))
        assertEquals(listOf("Change\nPlaylist", "OK", "Yes", "Error"), listOf(dutch.changePlaylist, dutch.okLabel, dutch.yes, dutch.error))
        assertEquals("Indietro", italian.backLabel)
    }
}
