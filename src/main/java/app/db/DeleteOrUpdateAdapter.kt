/*
 * Builds the SQL that deletes or updates one row and binds one entity into it, both picked by
 * kind, for Room's delete-or-update adapter to run. createQuery and bind must be given the same
 * kind, because bind casts the entity to the type that kind expects and fills the placeholders by
 * position. The client, project and saved project updates reuse InsertAdapter's binding, so their
 * SET lists follow the INSERT column order.
 */
package app.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Kinds 0 to 2 delete a client, saved project or task; kinds 4 to 6 update clients, projects and
 * saved projects, and every other kind above 2 builds an UPDATE of tasks.
 */
class DeleteOrUpdateAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any?>() {

    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM `clients` WHERE `clientId` = ?"
        1 -> "DELETE FROM `saved_projects` WHERE `id` = ?"
        2 -> "DELETE FROM `tasks` WHERE `id` = ?"
        4 -> "UPDATE OR ABORT `clients` SET `clientId` = ?,`name` = ?,`poc` = ?,`phone` = ?,`email` = ?,`other` = ?,`address` = ?,`notes` = ?,`createdAt` = ? WHERE `clientId` = ?"
        5 -> "UPDATE OR ABORT `projects` SET `projectId` = ?,`forClientId` = ?,`name` = ?,`hourlyRate` = ?,`currency` = ?,`timeBudgetMillis` = ?,`dollarBudget` = ?,`details` = ?,`startDate` = ?,`deadline` = ?,`isComplete` = ?,`elapsedTodayMillis` = ?,`elapsedAllTimeMillis` = ? WHERE `projectId` = ?"
        6 -> "UPDATE OR ABORT `saved_projects` SET `id` = ?,`name` = ?,`details` = ?,`baseHourlyRate` = ?,`baseCurrency` = ?,`baseTimeBudgetMillis` = ?,`baseDollarBudget` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `tasks` SET `id` = ?,`projectId` = ?,`title` = ?,`isDone` = ? WHERE `id` = ?"
    }

    /**
     * The delete kinds bind only the key into their single placeholder; a null entity or one of
     * another type fails the cast and throws before anything is bound.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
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
            // The UPDATEs bind the row as the REPLACE inserts do, then its key for the WHERE.
            4 -> {
                InsertAdapter(0).bindRow(statement, entity)
                statement.bindLong(10, (entity as ClientRecord).clientId.toLong())
            }
            5 -> {
                InsertAdapter(2).bindRow(statement, entity)
                // With projectId 7, positions 1 to 13 get the row with 7 first and position 14
                // gets 7 for the WHERE, so the row keeps its key while its other columns change;
                // adding a column to InsertAdapter's binding shifts this index.
                statement.bindLong(14, (entity as Project).projectId.toLong())
            }
            6 -> {
                InsertAdapter(4).bindRow(statement, entity)
                statement.bindLong(8, (entity as SavedProject).id.toLong())
            }
            else -> {
                val value = entity as TaskEntity
                val serverId = value.id.toLong()
                statement.bindLong(1, serverId)
                statement.bindLong(2, value.projectId.toLong())
                statement.bindText(3, value.title)
                statement.bindLong(4, (if (value.isDone) 1 else 0).toLong())
                // The same id fills the SET at position 1 and the WHERE at position 5, so a task's
                // key is never changed by this update.
                statement.bindLong(5, serverId)
            }
        }
    }
}
