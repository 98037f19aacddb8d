/*
 * Builds each object of a small dependency graph on demand: group 0 yields the application-wide
 * services (HTTP client, playlist repository, Room database, playlist parser and settings store),
 * and any other group yields one of two view models. Dependencies come from the providers held by
 * the singleton component. The repository pulls the database, parser and client from them, and
 * each view model pulls the repository and the settings store. Building the database runs in a
 * fixed order: collect migrations, make a configuration, load the generated implementation by
 * reflection and create its open helper, then check auto migration specs and type converters
 * before returning it.
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import androidx.room.migration.AutoMigrationSpec
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.autoMigrationSpecs
import com.meltetor.app.data.db.getOpenHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.BitSet
import java.util.concurrent.TimeUnit
import app.ui3.MainViewModel
import okhttp3.OkHttpClient
import okhttp3.Protocol
import persistence.ClosingOpenHelper
import persistence.CopyingOpenHelper
import app.invalidation.DatabaseConfiguration
import app.invalidation.MigrationSet
import persistence.TransactionExecutor
import app.player.ui.PlayerViewModel
import app.playlist.PlaylistParser
import dagger.internal.Provider
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import okhttp3.logging.HttpLoggingInterceptor
import dagger.internal.Preconditions
import androidx.arch.core.executor.ArchTaskExecutor

/**
 * The object graph's providers. group 0 builds singletons, anything else view models; id picks the
 * object within the group, and an unknown id throws AssertionError.
 */
class AppProvidersFactory(
    val singletonComponent: SingletonComponentImpl,
    val id: Int,
    val group: Int,
) : Provider<Any?> {

    /**
     * Dispatch has two levels: group picks singleton versus view model, and id picks the object,
     * so group 1 with id 1 builds a PlayerViewModel. Each call here builds a fresh object, except
     * id 3 in group 0.
     */
    override fun get(): Any = when (group) {
        0 -> {
            val contextModule: ApplicationContextModule = singletonComponent.applicationContextModule
            when (id) {
                0 -> {
                    ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
                    val unit = TimeUnit.SECONDS
                    // The client speaks HTTP/1.1 only and uses 30-second connect, 60-second read
                    // and 15-second write timeouts. It follows redirects, including those that
                    // switch between HTTP and HTTPS, and retries failed connections.
                    val client = OkHttpClient.Builder()
                        .protocols(listOf(Protocol.HTTP_1_1))
                        .connectTimeout(30L, unit)
                        .readTimeout(60L, unit)
                        .writeTimeout(15L, unit)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .retryOnConnectionFailure(true)
                        .cookieJar(MigrationSet(1))
                        .addInterceptor(HttpLoggingInterceptor()).build()
                    // Throws NullPointerException if the builder ever returned null, which keeps
                    // Dagger's rule that provided values are non-null.
                    Preconditions.checkNotNullFromProvides(client)
                    client
                }
                1 -> {
                    // The repository receives the database plus its two DAOs, and each DAO is
                    // null-checked before use. The parser and the client come from their own
                    // providers.
                    val database = singletonComponent.appDatabaseProvider.get() as AppDatabase
                    val playlistDao = (singletonComponent.appDatabaseProvider.get() as AppDatabase).playlistDao()
                    Preconditions.checkNotNullFromProvides(playlistDao)
                    val channelDao = (singletonComponent.appDatabaseProvider.get() as AppDatabase).channelDao()
                    Preconditions.checkNotNullFromProvides(channelDao)
                    val parser = singletonComponent.playlistParserProvider.get() as PlaylistParser
                    val client = singletonComponent.okHttpClientProvider.get() as OkHttpClient
                    PlaylistRepository(database, playlistDao, channelDao, parser, client)
                }
                2 -> {
                    // Builds the Room database "meltetor.db" with its migrations.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
                    if ("meltetor.db".isBlank()) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    // These empty lists are the callbacks, converters and auto migration specs
                    // passed to the configuration, and the spec and converter checks further down
                    // read these same lists.
                    val callbacks = ArrayList<Any>()
                    val converters = ArrayList<Any>()
                    val autoMigrationSpecs = ArrayList<AutoMigrationSpec>()
                    val migrationContainer = MigrationSet(0)
                    val skippedStartVersions = LinkedHashSet<Int>()
                    val migrations = arrayOf(
                        AppDatabase.firstMigration,
                        AppDatabase.secondMigration,
                        AppDatabase.thirdMigration
                    )
                    // Gathers every start and end version of the three manual migrations so each
                    // can be checked against the versions set aside for destructive fallback.
                    val migrationVersions = HashSet<Int>()
                    for (migration in migrations) {
                        migrationVersions.add(migration.startVersion)
                        migrationVersions.add(migration.endVersion)
                    }
                    migrationContainer.addMigrations(*migrations)
                    for (version in migrationVersions) {
                        if (skippedStartVersions.contains(version)) {
                            throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version")
                        }
                    }
                    val factory = FrameworkSQLiteOpenHelperFactory()
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    // Mode 3 is read back later to turn on write-ahead logging. A low-RAM device,
                    // or a null service lookup, therefore gets mode 2 with write-ahead logging
                    // off.
                    val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
                    val configuration = DatabaseConfiguration(
                        context,
                        factory,
                        migrationContainer,
                        callbacks,
                        journalMode,
                        skippedStartVersions,
                        converters,
                        autoMigrationSpecs
                    )
                    // Derives the generated class name: strip the package, turn nested-class dots
                    // into underscores, then append _Impl. Example:
                    // com.meltetor.app.data.db.AppDatabase loads
                    // com.meltetor.app.data.db.AppDatabase_Impl.
                    val fullPackage: String = AppDatabase::class.java.getPackage()!!.name
                    var canonicalName: String = AppDatabase::class.java.canonicalName!!
                    // With an empty package the canonical name is used whole, and the class is
                    // loaded without a package prefix.
                    if (fullPackage.isNotEmpty()) {
                        canonicalName = canonicalName.substring(fullPackage.length + 1)
                    }
                    val implName = canonicalName.replace('.', '_') + "_Impl"
                    // Class.forName also initializes the class. Only the three caught reflection
                    // exceptions are rewrapped, so others, such as a missing no-argument
                    // constructor, propagate as thrown.
                    val instance = try {
                        val implClass = Class.forName(
                            if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                            true,
                            AppDatabase::class.java.classLoader
                        )
                        implClass.getDeclaredConstructor().newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
                    }
                    val database = instance as AppDatabase
                    val invalidationTracker = database.invalidationTracker
                    // specs is the database's own map, so the entries put into it below are what
                    // getAutoMigrations receives.
                    val specs = database.autoMigrationSpecs
                    // The open helper is created from the configuration before auto migrations are
                    // resolved and merged into the container.
                    database.internalOpenHelper = database.createOpenHelper(configuration)

                    // Every required auto migration spec must be supplied, and nothing more.
                    val usedSpecs = BitSet()
                    for (specClass in database.getRequiredAutoMigrationSpecs()) {
                        var foundIndex = -1
                        // Searches from the last supplied spec backwards, so when two instances
                        // fit the same required class, the later one wins. The BitSet records
                        // which supplied specs were claimed.
                        for (i in autoMigrationSpecs.size - 1 downTo 0) {
                            if (specClass.isAssignableFrom(autoMigrationSpecs[i].javaClass)) {
                                usedSpecs.set(i)
                                foundIndex = i
                                break
                            }
                        }
                        // Because the spec list built above is empty, any required spec reaches
                        // this throw.
                        if (foundIndex < 0) {
                            throw IllegalArgumentException("A required auto migration spec (${specClass.canonicalName}) is missing in the database configuration.")
                        }
                        specs.put(specClass, autoMigrationSpecs[foundIndex])
                    }
                    // A supplied spec that no required class matched is rejected, which keeps the
                    // supplied set equal to what the schema needs.
                    for (i in autoMigrationSpecs.size - 1 downTo 0) {
                        if (!usedSpecs.get(i)) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                    }
                    for (migration in database.getAutoMigrations(specs)) {
                        val start = migration.startVersion
                        val end = migration.endVersion
                        // A manual migration with the same start and end version takes precedence.
                        // For example, if a hand-written 1 to 2 migration is registered, an auto
                        // migration from 1 to 2 is not added.
                        val containsMigration = if (migrationContainer.migrations.containsKey(start)) {
                            (migrationContainer.migrations[start] ?: emptyMap()).containsKey(end)
                        } else {
                            false
                        }
                        if (!containsMigration) {
                            migrationContainer.addMigration(migration)
                        }
                    }
                    AppDatabase.unwrapOpenHelper(CopyingOpenHelper::class.java, database.getOpenHelper())
                    AppDatabase.unwrapOpenHelper(ClosingOpenHelper::class.java, database.getOpenHelper())
                    // Write-ahead logging follows the journal mode chosen earlier and is true only
                    // for mode 3.
                    val writeAheadLogging = configuration.journalMode == 3
                    database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLogging)
                    database.callbacks = configuration.callbacks
                    // Queries go to the architecture components' IO thread pool, while
                    // transactions use a separate TransactionExecutor.
                    database.executor = ArchTaskExecutor.getIOThreadExecutor()
                    database.transactionExecutor = TransactionExecutor()

                    // Every required type converter must be supplied, and nothing more.
                    val usedConverters = BitSet()
                    // Each DAO class maps to the converter classes it needs. Each class must match
                    // a supplied converter, searched from the end as with specs, and the match is
                    // stored in the database's converter map.
                    for ((daoClass, converterClasses) in database.getRequiredTypeConverters()) {
                        for (converterClass in converterClasses) {
                            var foundIndex = -1
                            for (i in converters.size - 1 downTo 0) {
                                if (converterClass.isAssignableFrom(converters[i].javaClass)) {
                                    usedConverters.set(i)
                                    foundIndex = i
                                    break
                                }
                            }
                            // Because the converter list built above is empty, any DAO that
                            // requires a converter makes the build fail here.
                            if (foundIndex < 0) {
                                throw IllegalArgumentException("A required type converter ($converterClass) for ${daoClass.canonicalName} is missing in the database configuration.")
                            }
                            database.typeConverters.put(converterClass, converters[foundIndex])
                        }
                    }
                    // Supplied converters that no DAO claimed are rejected.
                    for (i in converters.size - 1 downTo 0) {
                        if (!usedConverters.get(i)) {
                            throw IllegalArgumentException("Unexpected type converter ${converters[i]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                        }
                    }
                    // The fully configured instance is returned, and nothing in this method caches
                    // it, so another call builds another database object.
                    database
                }
                // Returns the PlaylistParser object itself rather than building an instance.
                3 -> PlaylistParser
                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
                    // The settings store is built from the application context supplied by the
                    // context module.
                    SettingsStore(context)
                }
                else -> throw AssertionError(id)
            }
        }
        else -> {
            // Both view models take the same two dependencies, each fetched from the singleton
            // component's providers at construction time.
            when (id) {
                0 -> MainViewModel(
                    singletonComponent.playlistRepositoryProvider.get() as PlaylistRepository,
                    singletonComponent.settingsStoreProvider.get() as SettingsStore
                )
                1 -> PlayerViewModel(
                    singletonComponent.playlistRepositoryProvider.get() as PlaylistRepository,
                    singletonComponent.settingsStoreProvider.get() as SettingsStore
                )
                else -> throw AssertionError(id)
            }
        }
    }
}
