package app.invalidation

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Kind 0 is Room's migration container, kind 1 the HTTP client's cookie jar, which
 * keeps the cookies it is given in memory for the life of the process.
 */
class MigrationSet(@JvmField val kind: Int) : RoomDatabase.MigrationContainer(), CookieJar {
    private val cookies = ArrayList<Cookie>()

    /** Migrations by start version, then end version. */
    val migrations: Map<Int, Map<Int, Migration>>
        @JvmName("migrationMap") get() = getMigrations()

    fun addMigration(migration: Migration) = addMigrations(migration)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(this.cookies) {
        for (cookie in cookies) {
            // a cookie replaces the one of the same name, domain and path; an expired one only removes it
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt > System.currentTimeMillis()) this.cookies.add(cookie)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        val now = System.currentTimeMillis()
        cookies.removeAll { it.expiresAt <= now }
        cookies.filter { it.matches(url) }
    }
}
