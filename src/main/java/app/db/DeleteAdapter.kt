package app.db

import androidx.room.d_2
import androidx.sqlite.SQLiteStatement

/**
 * Despite the class name, every kind except 0 to 2 builds an UPDATE of tasks rather than a delete.
 */
class DeleteAdapter(val kind: Int) : d_2() {

    override fun b(): String = when (kind) {
        0 -> "DELETE FROM `clients` WHERE `clientId` = ?"
        1 -> "DELETE FROM `saved_projects` WHERE `id` = ?"
        2 -> "DELETE FROM `tasks` WHERE `id` = ?"
        else -> "UPDATE OR ABORT `tasks` SET `id` = ?,`projectId` = ?,`title` = ?,`isDone` = ? WHERE `id` = ?"
    }

    override fun a(statement: SQLiteStatement, entity: Any?) {
        when (kind) {
            0 -> {
                val value = entity as ClientRecord
                statement.bindLong(1, value.clientId.toLong())
            }
            1 -> {
                val value = entity as SavedProject
                statement.bindLong(1, value.id.toLong())
            }
            2 -> {
                val value = entity as TaskEntity
                statement.bindLong(1, value.id.toLong())
            }
            else -> {
                val value = entity as TaskEntity
                // The same id fills both the SET and the WHERE placeholders, so the row is matched
                // by its current id and that id is not changed.
                val serverId = value.id.toLong()
                statement.bindLong(1, serverId)
                statement.bindLong(2, value.projectId.toLong())
                statement.bindText(3, value.title)
                statement.bindLong(4, (if (value.isDone) 1 else 0).toLong())
                statement.bindLong(5, serverId)
            }
        }
    }
}
