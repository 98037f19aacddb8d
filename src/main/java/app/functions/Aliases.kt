package app.functions

typealias RoomConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
typealias Action = () -> Any?
typealias ContentRenderer = (Any?, Any?, Any?) -> Any
