// Adapters for Room's schema pieces as app/db/SchemaCallback calls them: TableInfo.Column and
// RoomOpenDelegate.ValidationResult with their arguments in the order the callback writes them, and
// the execSQL extension called as a plain function.
package room

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

fun column(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean, createdFrom: Int) =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

fun validationResult(expectedFoundMsg: String?, isValid: Boolean) = RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
