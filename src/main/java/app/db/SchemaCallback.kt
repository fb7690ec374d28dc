/*
 * Describes the database schema to Room when it opens the database. createAllTables builds the six
 * entity tables plus Room's master table, and dropAllTables removes the six entity tables.
 * onValidateSchema rebuilds an expected TableInfo for each table and compares it with what the
 * connection reports. The column lists in createAllTables and onValidateSchema describe the same
 * tables and must change together, along with the identity hash strings. The only shared state is
 * the database handed to the constructor, which is used when a connection opens to start
 * invalidation tracking. Validation walks the tables in creation order and stops at the first
 * mismatch.
 */
package app.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import com.me.adhd.data.AppDatabase_Impl
import room.column
import room.execSQL
import room.validationResult

/**
 * Passes 4 to RoomOpenDelegate as the schema version. The first hash string is the same value
 * createAllTables writes into room_master_table, so a schema change means updating both.
 */
class SchemaCallback(val database: AppDatabase_Impl) : RoomOpenDelegate(4, "09bac318b1021662bb57437466e844cc", "6d85f306e948c0b004b19e2264c8cc25") {
    // Creates every table and records the schema identity hash.
    override fun createAllTables(connection: SQLiteConnection) {
        // Columns mirror ClientRecord's fields in order. AUTOINCREMENT pairs with the Kotlin
        // default clientId of 0, and createdAt stores the Long millisecond timestamp as INTEGER.
        // IF NOT EXISTS makes each statement a no-op when the table already exists.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `clients` (`clientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `poc` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `other` TEXT NOT NULL, `address` TEXT NOT NULL, `notes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // timeBudgetMillis, dollarBudget and deadline are the only projects columns without NOT
        // NULL, so they hold absent values as SQL NULL. forClientId has no foreign key, so
        // removing a client leaves its projects untouched.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `projects` (`projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `forClientId` INTEGER NOT NULL, `name` TEXT NOT NULL, `hourlyRate` REAL NOT NULL, `currency` TEXT NOT NULL, `timeBudgetMillis` INTEGER, `dollarBudget` REAL, `details` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `deadline` INTEGER, `isComplete` INTEGER NOT NULL, `elapsedTodayMillis` INTEGER NOT NULL, `elapsedAllTimeMillis` INTEGER NOT NULL)")
        // project_notes stores both projectId and clientId, and neither is declared as a foreign
        // key or index.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `project_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `content` TEXT NOT NULL)")
        // saved_projects has no column linking it to clients or projects. Its two budget columns
        // are nullable, like those in projects.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `baseHourlyRate` REAL NOT NULL, `baseCurrency` TEXT NOT NULL, `baseTimeBudgetMillis` INTEGER, `baseDollarBudget` REAL)")
        // note is the only nullable column in time_logs, and no constraint relates startTime to
        // endTime.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `note` TEXT)")
        // tasks link to a project only through projectId, with no client column.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `title` TEXT NOT NULL, `isDone` INTEGER NOT NULL)")
        execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Using the fixed id 42 with INSERT OR REPLACE keeps a single row however often this runs.
        // The stored hash must equal the first hash passed to the constructor.
        execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09bac318b1021662bb57437466e844cc')")
    }

    // Drops every table.
    override fun dropAllTables(connection: SQLiteConnection) {
        // room_master_table is not dropped here, so its identity row survives until
        // createAllTables replaces it. With no foreign keys between tables, the drop order does
        // not matter.
        execSQL(connection, "DROP TABLE IF EXISTS `clients`")
        execSQL(connection, "DROP TABLE IF EXISTS `projects`")
        execSQL(connection, "DROP TABLE IF EXISTS `project_notes`")
        execSQL(connection, "DROP TABLE IF EXISTS `saved_projects`")
        execSQL(connection, "DROP TABLE IF EXISTS `time_logs`")
        execSQL(connection, "DROP TABLE IF EXISTS `tasks`")
    }

    /**
     * Nothing extra runs after the tables are created, such as seeding rows.
     */
    override fun onCreate(connection: SQLiteConnection) {

    }

    // Starts invalidation tracking on the opened connection.
    override fun onOpen(connection: SQLiteConnection) {
        // Uses the database given to the constructor, on the connection Room passes in after
        // opening.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run; none of the six tables here is
        // an FTS table.
        dropFtsSyncTriggers(connection)
    }

    /**
     * No post-migration work is done here.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {

    }

    // Compares each table found in the database with the expected schema.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each column call mirrors one column of the CREATE statement. The first argument is 1
        // only for the key column and 0 otherwise, and the type matches the SQL type. The fifth
        // argument is true exactly where createAllTables says NOT NULL.
        val _columnsClients: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsClients.put("clientId", column(1, "clientId", "INTEGER", null, true, 1))
        _columnsClients.put("name", column(0, "name", "TEXT", null, true, 1))
        _columnsClients.put("poc", column(0, "poc", "TEXT", null, true, 1))
        _columnsClients.put("phone", column(0, "phone", "TEXT", null, true, 1))
        _columnsClients.put("email", column(0, "email", "TEXT", null, true, 1))
        _columnsClients.put("other", column(0, "other", "TEXT", null, true, 1))
        _columnsClients.put("address", column(0, "address", "TEXT", null, true, 1))
        _columnsClients.put("notes", column(0, "notes", "TEXT", null, true, 1))
        _columnsClients.put("createdAt", column(0, "createdAt", "INTEGER", null, true, 1))
        // No table declares foreign keys or indices, so these sets stay empty.
        val _foreignKeysClients: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesClients: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoClients: TableInfo = TableInfo("clients", _columnsClients, _foreignKeysClients, _indicesClients)
        // Reads the table as it actually exists on this connection, for comparison with the
        // expected description.
        val _existingClients: TableInfo = TableInfo.read(connection, "clients")
        // A mismatch in any column's name, type, nullability or key position returns at once with
        // valid set to false, so the later tables are not checked. For example, a clients table
        // missing the notes column fails here, and projects is never read.
        if (!_infoClients.equals(_existingClients)) {
            // The message prints the expected and found table descriptions one after the other, so
            // the differing column can be spotted.
            return validationResult(
                "clients(com.me.adhd.data.Client).\n" +
                        " Expected:\n" +
                        _infoClients +
                        "\n Found:\n" +
                        _existingClients,
                false
            )
        }
        // Reached only when clients matched. Columns are added in CREATE order for readability;
        // map order does not affect the equality check.
        val _columnsProjects: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsProjects.put("projectId", column(1, "projectId", "INTEGER", null, true, 1))
        _columnsProjects.put("forClientId", column(0, "forClientId", "INTEGER", null, true, 1))
        _columnsProjects.put("name", column(0, "name", "TEXT", null, true, 1))
        _columnsProjects.put("hourlyRate", column(0, "hourlyRate", "REAL", null, true, 1))
        _columnsProjects.put("currency", column(0, "currency", "TEXT", null, true, 1))
        // false here matches the missing NOT NULL on timeBudgetMillis; the same holds for
        // dollarBudget and deadline below.
        _columnsProjects.put("timeBudgetMillis", column(0, "timeBudgetMillis", "INTEGER", null, false, 1))
        _columnsProjects.put("dollarBudget", column(0, "dollarBudget", "REAL", null, false, 1))
        _columnsProjects.put("details", column(0, "details", "TEXT", null, true, 1))
        _columnsProjects.put("startDate", column(0, "startDate", "INTEGER", null, true, 1))
        _columnsProjects.put("deadline", column(0, "deadline", "INTEGER", null, false, 1))
        _columnsProjects.put("isComplete", column(0, "isComplete", "INTEGER", null, true, 1))
        _columnsProjects.put("elapsedTodayMillis", column(0, "elapsedTodayMillis", "INTEGER", null, true, 1))
        _columnsProjects.put("elapsedAllTimeMillis", column(0, "elapsedAllTimeMillis", "INTEGER", null, true, 1))
        val _foreignKeysProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoProjects: TableInfo = TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects)
        val _existingProjects: TableInfo = TableInfo.read(connection, "projects")
        // A projects column that was created nullable but is expected NOT NULL, or the reverse,
        // fails this comparison.
        if (!_infoProjects.equals(_existingProjects)) {
            return validationResult(
                "projects(com.me.adhd.data.Project).\n" +
                        " Expected:\n" +
                        _infoProjects +
                        "\n Found:\n" +
                        _existingProjects,
                false
            )
        }
        // Notes carry both projectId and clientId as plain NOT NULL integers, matching the CREATE
        // statement.
        val _columnsProjectNotes: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsProjectNotes.put("id", column(1, "id", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("projectId", column(0, "projectId", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("clientId", column(0, "clientId", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("date", column(0, "date", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("content", column(0, "content", "TEXT", null, true, 1))
        val _foreignKeysProjectNotes: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesProjectNotes: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoProjectNotes: TableInfo = TableInfo("project_notes", _columnsProjectNotes, _foreignKeysProjectNotes, _indicesProjectNotes)
        val _existingProjectNotes: TableInfo = TableInfo.read(connection, "project_notes")
        // Reached only when clients and projects matched.
        if (!_infoProjectNotes.equals(_existingProjectNotes)) {
            return validationResult(
                "project_notes(com.me.adhd.data.ProjectNote).\n" +
                        " Expected:\n" +
                        _infoProjectNotes +
                        "\n Found:\n" +
                        _existingProjectNotes,
                false
            )
        }
        val _columnsSavedProjects: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsSavedProjects.put("id", column(1, "id", "INTEGER", null, true, 1))
        _columnsSavedProjects.put("name", column(0, "name", "TEXT", null, true, 1))
        _columnsSavedProjects.put("details", column(0, "details", "TEXT", null, true, 1))
        _columnsSavedProjects.put("baseHourlyRate", column(0, "baseHourlyRate", "REAL", null, true, 1))
        _columnsSavedProjects.put("baseCurrency", column(0, "baseCurrency", "TEXT", null, true, 1))
        // The two base budget columns are the only nullable ones in saved_projects.
        _columnsSavedProjects.put("baseTimeBudgetMillis", column(0, "baseTimeBudgetMillis", "INTEGER", null, false, 1))
        _columnsSavedProjects.put("baseDollarBudget", column(0, "baseDollarBudget", "REAL", null, false, 1))
        val _foreignKeysSavedProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesSavedProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoSavedProjects: TableInfo = TableInfo("saved_projects", _columnsSavedProjects, _foreignKeysSavedProjects, _indicesSavedProjects)
        val _existingSavedProjects: TableInfo = TableInfo.read(connection, "saved_projects")
        // Reached only when the first three tables matched.
        if (!_infoSavedProjects.equals(_existingSavedProjects)) {
            return validationResult(
                "saved_projects(com.me.adhd.data.SavedProject).\n" +
                        " Expected:\n" +
                        _infoSavedProjects +
                        "\n Found:\n" +
                        _existingSavedProjects,
                false
            )
        }
        val _columnsTimeLogs: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsTimeLogs.put("id", column(1, "id", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("projectId", column(0, "projectId", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("clientId", column(0, "clientId", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("startTime", column(0, "startTime", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("endTime", column(0, "endTime", "INTEGER", null, true, 1))
        // note is the one nullable column in this table, so its fifth argument is false.
        _columnsTimeLogs.put("note", column(0, "note", "TEXT", null, false, 1))
        val _foreignKeysTimeLogs: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesTimeLogs: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoTimeLogs: TableInfo = TableInfo("time_logs", _columnsTimeLogs, _foreignKeysTimeLogs, _indicesTimeLogs)
        val _existingTimeLogs: TableInfo = TableInfo.read(connection, "time_logs")
        // Reached only when the first four tables matched.
        if (!_infoTimeLogs.equals(_existingTimeLogs)) {
            return validationResult(
                "time_logs(com.me.adhd.data.TimeLog).\n" +
                        " Expected:\n" +
                        _infoTimeLogs +
                        "\n Found:\n" +
                        _existingTimeLogs,
                false
            )
        }
        val _columnsTasks: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsTasks.put("id", column(1, "id", "INTEGER", null, true, 1))
        _columnsTasks.put("projectId", column(0, "projectId", "INTEGER", null, true, 1))
        _columnsTasks.put("title", column(0, "title", "TEXT", null, true, 1))
        _columnsTasks.put("isDone", column(0, "isDone", "INTEGER", null, true, 1))
        val _foreignKeysTasks: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesTasks: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoTasks: TableInfo = TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks)
        val _existingTasks: TableInfo = TableInfo.read(connection, "tasks")
        // tasks is the last table checked, so passing here means the whole schema matched.
        if (!_infoTasks.equals(_existingTasks)) {
            return validationResult(
                "tasks(com.me.adhd.data.TaskEntity).\n" +
                        " Expected:\n" +
                        _infoTasks +
                        "\n Found:\n" +
                        _existingTasks,
                false
            )
        }
        // All six tables matched, so the result is valid with no message.
        return validationResult(null, true)
    }
}
