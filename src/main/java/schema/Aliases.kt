package schema

import androidx.room.util.TableInfo

typealias TableColumn = TableInfo.Column
typealias TableForeignKey = TableInfo.ForeignKey
typealias TableIndex = TableInfo.Index
typealias TableSchema = TableInfo

/** A column in the argument order the schema code writes: primary-key position first. */
fun TableColumn(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
