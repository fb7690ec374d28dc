/*
 * Builds INSERT statements for clients, projects, saved projects, tasks and time logs, and binds
 * one entity's fields into them by position, with kind picking both. Room's insert adapter takes
 * the SQL from createQuery and calls bind for each entity; bind casts the entity to the type its
 * kind expects, so the same kind must drive both. Kinds 0 to 5 come in pairs that share a table
 * and binding and differ only in resolving a conflict by REPLACE or ABORT. Every statement passes
 * the id through nullif, so an entity whose id is 0 gets its key from the database.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class InsertAdapter(val kind: Int) : EntityInsertAdapter<Any?>() {

    override fun createQuery(): String = when (kind) {
        // nullif(?, 0) stores NULL when the bound id is 0, so a Project from its short
        // constructor, whose id is 0, gets a generated key, while any other id is stored as given;
        // with REPLACE a row already holding that id is removed and the new one written in its
        // place.
        0 -> "INSERT OR REPLACE INTO `clients` (`clientId`,`name`,`poc`,`phone`,`email`,`other`,`address`,`notes`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        // OR ABORT makes a clash on the key or another constraint fail the statement with an error
        // instead of overwriting the existing row.
        1 -> "INSERT OR ABORT INTO `clients` (`clientId`,`name`,`poc`,`phone`,`email`,`other`,`address`,`notes`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `projects` (`projectId`,`forClientId`,`name`,`hourlyRate`,`currency`,`timeBudgetMillis`,`dollarBudget`,`details`,`startDate`,`deadline`,`isComplete`,`elapsedTodayMillis`,`elapsedAllTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR ABORT INTO `projects` (`projectId`,`forClientId`,`name`,`hourlyRate`,`currency`,`timeBudgetMillis`,`dollarBudget`,`details`,`startDate`,`deadline`,`isComplete`,`elapsedTodayMillis`,`elapsedAllTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `saved_projects` (`id`,`name`,`details`,`baseHourlyRate`,`baseCurrency`,`baseTimeBudgetMillis`,`baseDollarBudget`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        5 -> "INSERT OR ABORT INTO `saved_projects` (`id`,`name`,`details`,`baseHourlyRate`,`baseCurrency`,`baseTimeBudgetMillis`,`baseDollarBudget`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        // The tasks insert aborts on a conflict, while the time log insert in the else branch
        // replaces; any kind outside 0 to 6, negative ones included, falls to that time log
        // insert.
        6 -> "INSERT OR ABORT INTO `tasks` (`id`,`projectId`,`title`,`isDone`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR REPLACE INTO `time_logs` (`id`,`projectId`,`clientId`,`startTime`,`endTime`,`note`) VALUES (nullif(?, 0),?,?,?,?,?)"
    }

    // Also binds the row of DeleteOrUpdateAdapter's UPDATEs.
    fun bindRow(statement: SQLiteStatement, entity: Any?) = bind(statement, entity)

    /**
     * Placeholders are 1-based and follow the column list of the matching query; the UPDATEs in
     * DeleteOrUpdateAdapter bind their WHERE key at the position right after the last one bound
     * here, so adding or moving a column means changing that index as well.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (kind) {
            0 -> {
                val value = entity as ClientRecord
                statement.bindLong(1, value.clientId.toLong())
                statement.bindText(2, value.name)
                statement.bindText(3, value.poc)
                statement.bindText(4, value.phone)
                statement.bindText(5, value.email)
                statement.bindText(6, value.other)
                statement.bindText(7, value.address)
                statement.bindText(8, value.notes)
                statement.bindLong(9, value.createdAt)
            }
            // Same binding as kind 0; only the conflict clause of the query differs.
            1 -> {
                val value = entity as ClientRecord
                statement.bindLong(1, value.clientId.toLong())
                statement.bindText(2, value.name)
                statement.bindText(3, value.poc)
                statement.bindText(4, value.phone)
                statement.bindText(5, value.email)
                statement.bindText(6, value.other)
                statement.bindText(7, value.address)
                statement.bindText(8, value.notes)
                statement.bindLong(9, value.createdAt)
            }
            // Positions 1 to 13 follow the projects column list; the three nullable fields go
            // through bindNull, so a project without a time budget, a dollar budget or a deadline
            // stores SQL NULL rather than a number.
            2 -> {
                val value = entity as Project
                statement.bindLong(1, value.projectId.toLong())
                statement.bindLong(2, value.forClientId.toLong())
                statement.bindText(3, value.name)
                statement.bindDouble(4, value.hourlyRate)
                statement.bindText(5, value.currency)
                val timeBudgetMillis = value.timeBudgetMillis
                if (timeBudgetMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, timeBudgetMillis)
                }
                val dollarBudget = value.dollarBudget
                if (dollarBudget == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, dollarBudget)
                }
                statement.bindText(8, value.details)
                statement.bindLong(9, value.startDate)
                val deadline = value.deadline
                if (deadline == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, deadline)
                }
                // The boolean is stored as 1 or 0, and ReadQuery reads any non-zero value back as
                // true.
                statement.bindLong(11, (if (value.isComplete) 1 else 0).toLong())
                statement.bindLong(12, value.elapsedTodayMillis)
                statement.bindLong(13, value.elapsedAllTimeMillis)
            }
            3 -> {
                val value = entity as Project
                statement.bindLong(1, value.projectId.toLong())
                statement.bindLong(2, value.forClientId.toLong())
                statement.bindText(3, value.name)
                statement.bindDouble(4, value.hourlyRate)
                statement.bindText(5, value.currency)
                val timeBudgetMillis = value.timeBudgetMillis
                if (timeBudgetMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, timeBudgetMillis)
                }
                val dollarBudget = value.dollarBudget
                if (dollarBudget == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, dollarBudget)
                }
                statement.bindText(8, value.details)
                statement.bindLong(9, value.startDate)
                val deadline = value.deadline
                if (deadline == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, deadline)
                }
                statement.bindLong(11, (if (value.isComplete) 1 else 0).toLong())
                statement.bindLong(12, value.elapsedTodayMillis)
                statement.bindLong(13, value.elapsedAllTimeMillis)
            }
            // Saved projects bind seven values; their base budgets are nullable in the same way as
            // a project's budgets.
            4 -> {
                val value = entity as SavedProject
                statement.bindLong(1, value.id.toLong())
                statement.bindText(2, value.name)
                statement.bindText(3, value.details)
                statement.bindDouble(4, value.baseHourlyRate)
                statement.bindText(5, value.baseCurrency)
                val baseTimeBudgetMillis = value.baseTimeBudgetMillis
                if (baseTimeBudgetMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, baseTimeBudgetMillis)
                }
                val baseDollarBudget = value.baseDollarBudget
                if (baseDollarBudget == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, baseDollarBudget)
                }
            }
            5 -> {
                val value = entity as SavedProject
                statement.bindLong(1, value.id.toLong())
                statement.bindText(2, value.name)
                statement.bindText(3, value.details)
                statement.bindDouble(4, value.baseHourlyRate)
                statement.bindText(5, value.baseCurrency)
                val baseTimeBudgetMillis = value.baseTimeBudgetMillis
                if (baseTimeBudgetMillis == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, baseTimeBudgetMillis)
                }
                val baseDollarBudget = value.baseDollarBudget
                if (baseDollarBudget == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, baseDollarBudget)
                }
            }
            // The task's done flag is stored as 1 or 0, as a project's completion is.
            6 -> {
                val value = entity as TaskEntity
                statement.bindLong(1, value.id.toLong())
                statement.bindLong(2, value.projectId.toLong())
                statement.bindText(3, value.title)
                statement.bindLong(4, (if (value.isDone) 1 else 0).toLong())
            }
            else -> {
                // Only the note is nullable here; the times are bound as given, an id of 0 gets a
                // new key, and an existing id replaces that log.
                val value = entity as TimeLog
                statement.bindLong(1, value.id.toLong())
                statement.bindLong(2, value.projectId.toLong())
                statement.bindLong(3, value.clientId.toLong())
                statement.bindLong(4, value.startTime)
                statement.bindLong(5, value.endTime)
                val note = value.note
                if (note == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, note)
                }
            }
        }
    }
}
