package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

typealias SqlDatabase = SupportSQLiteDatabase

fun SupportSQLiteDatabase.execSql(sql: String) = execSQL(sql)

/** The framework open helper factory; kind is the merged class's selector and picks nothing here. */
@Suppress("UNUSED_PARAMETER")
fun OpenHelperFactory(kind: Int) = FrameworkSQLiteOpenHelperFactory()
