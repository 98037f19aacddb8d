package app.invalidation

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Merged class: kind 0 is Room's migration container, kind 1 the HTTP client's cookie jar, which
 * keeps no cookies.
 */
class MigrationSet(@JvmField val kind: Int) : RoomDatabase.MigrationContainer(), CookieJar {
    /** Migrations by start version, then end version. */
    val migrations: Map<Int, Map<Int, Migration>>
        @JvmName("migrationMap") get() = getMigrations()

    fun addMigration(migration: Migration) = addMigrations(migration)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
}
