package app.db

import G3.g_2
import U6.b_2
import androidx.room.J_2
import androidx.room.K_2
import com.me.adhd.data.AppDatabase_Impl
import h2.j_2
import h2.m_2
import l2.a_2
import w2.q_2

/**
 * Schema version 4; the first hash matches the one written into room_master_table on creation, so
 * editing any table definition without updating both hashes makes the identity check disagree.
 */
class SchemaCallback(val database: AppDatabase_Impl) : K_2(4, "09bac318b1021662bb57437466e844cc", "6d2b46ffa538b62e957f17003415781c") {
    // Creates every table and records the schema identity hash.
    override fun a(connection: a_2) {
        // Every table uses AUTOINCREMENT, so SQLite never reuses a rowid after deletion; a new row
        // always gets a higher id than any seen before.
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `clients` (`clientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `poc` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `other` TEXT NOT NULL, `address` TEXT NOT NULL, `notes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // timeBudgetMillis, dollarBudget and deadline are the only nullable columns here; the
        // validation below must list them with notNull false or it fails on an unchanged database.
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `projects` (`projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `forClientId` INTEGER NOT NULL, `name` TEXT NOT NULL, `hourlyRate` REAL NOT NULL, `currency` TEXT NOT NULL, `timeBudgetMillis` INTEGER, `dollarBudget` REAL, `details` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `deadline` INTEGER, `isComplete` INTEGER NOT NULL, `elapsedTodayMillis` INTEGER NOT NULL, `elapsedAllTimeMillis` INTEGER NOT NULL)")
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `project_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `content` TEXT NOT NULL)")
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `saved_projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `details` TEXT NOT NULL, `baseHourlyRate` REAL NOT NULL, `baseCurrency` TEXT NOT NULL, `baseTimeBudgetMillis` INTEGER, `baseDollarBudget` REAL)")
        // note is the only nullable column in this table; projectId and clientId are plain
        // integers with no foreign key, so deleting a project or client leaves these rows in
        // place.
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `time_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `clientId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `note` TEXT)")
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `title` TEXT NOT NULL, `isDone` INTEGER NOT NULL)")
        // This table is created after the data tables and is not dropped by the drop step, so the
        // identity row outlives a drop of the data tables.
        b_2.r(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 is the fixed key for the single identity row; INSERT OR REPLACE keeps it a
        // single row when creation runs again on an existing file.
        b_2.r(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09bac318b1021662bb57437466e844cc')")
    }

    // Drops every table.
    override fun b(connection: a_2) {
        // Only the six data tables are dropped; the drop order does not matter because no table
        // references another.
        b_2.r(connection, "DROP TABLE IF EXISTS `clients`")
        b_2.r(connection, "DROP TABLE IF EXISTS `projects`")
        b_2.r(connection, "DROP TABLE IF EXISTS `project_notes`")
        b_2.r(connection, "DROP TABLE IF EXISTS `saved_projects`")
        b_2.r(connection, "DROP TABLE IF EXISTS `time_logs`")
        b_2.r(connection, "DROP TABLE IF EXISTS `tasks`")
    }

    override fun c(connection: a_2) {

    }

    // Starts invalidation tracking on the opened connection.
    override fun d(connection: a_2) {
        // This must run on every open so that writes through this connection notify observers of
        // the affected tables.
        database.internalInitInvalidationTracker(connection)
    }

    override fun f(connection: a_2) {
        q_2.p(connection)
    }

    override fun e(connection: a_2) {

    }

    // Compares each table found in the database with the expected schema.
    override fun g(connection: a_2): J_2 {
        // Each expected column carries its primary key position (1 for the id, 0 otherwise), its
        // declared type, no default and its not-null flag; the whole entry must match what the
        // database reports for that column.
        val _columnsClients: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        // Declared type strings must match the CREATE statement exactly, including case, or the
        // comparison fails.
        _columnsClients.put("clientId", j_2(1, "clientId", "INTEGER", null, true, 1))
        _columnsClients.put("name", j_2(0, "name", "TEXT", null, true, 1))
        _columnsClients.put("poc", j_2(0, "poc", "TEXT", null, true, 1))
        _columnsClients.put("phone", j_2(0, "phone", "TEXT", null, true, 1))
        _columnsClients.put("email", j_2(0, "email", "TEXT", null, true, 1))
        _columnsClients.put("other", j_2(0, "other", "TEXT", null, true, 1))
        _columnsClients.put("address", j_2(0, "address", "TEXT", null, true, 1))
        _columnsClients.put("notes", j_2(0, "notes", "TEXT", null, true, 1))
        _columnsClients.put("createdAt", j_2(0, "createdAt", "INTEGER", null, true, 1))
        // No table declares foreign keys or indices, so these sets stay empty.
        val _foreignKeysClients: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesClients: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoClients: m_2 = m_2("clients", _columnsClients, _foreignKeysClients, _indicesClients)
        val _existingClients: m_2 = g_2.H(connection, "clients")
        // Tables are checked in creation order and the first mismatch returns at once, so a report
        // names only one table even when several differ.
        if (!_infoClients.equals(_existingClients)) {
            // The failing result carries the expected and found descriptions side by side so the
            // mismatching column can be read from the message; false marks the schema as invalid.
            return J_2(
                "clients(com.me.adhd.data.Client).\n" +
                        " Expected:\n" +
                        _infoClients +
                        "\n Found:\n" +
                        _existingClients,
                false
            )
        }
        val _columnsProjects: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        _columnsProjects.put("projectId", j_2(1, "projectId", "INTEGER", null, true, 1))
        _columnsProjects.put("forClientId", j_2(0, "forClientId", "INTEGER", null, true, 1))
        _columnsProjects.put("name", j_2(0, "name", "TEXT", null, true, 1))
        _columnsProjects.put("hourlyRate", j_2(0, "hourlyRate", "REAL", null, true, 1))
        _columnsProjects.put("currency", j_2(0, "currency", "TEXT", null, true, 1))
        // Nullable in Kotlin maps to notNull false here; flipping a field's nullability in the
        // entity without changing this flag makes validation fail.
        _columnsProjects.put("timeBudgetMillis", j_2(0, "timeBudgetMillis", "INTEGER", null, false, 1))
        _columnsProjects.put("dollarBudget", j_2(0, "dollarBudget", "REAL", null, false, 1))
        _columnsProjects.put("details", j_2(0, "details", "TEXT", null, true, 1))
        _columnsProjects.put("startDate", j_2(0, "startDate", "INTEGER", null, true, 1))
        _columnsProjects.put("deadline", j_2(0, "deadline", "INTEGER", null, false, 1))
        _columnsProjects.put("isComplete", j_2(0, "isComplete", "INTEGER", null, true, 1))
        _columnsProjects.put("elapsedTodayMillis", j_2(0, "elapsedTodayMillis", "INTEGER", null, true, 1))
        _columnsProjects.put("elapsedAllTimeMillis", j_2(0, "elapsedAllTimeMillis", "INTEGER", null, true, 1))
        val _foreignKeysProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoProjects: m_2 = m_2("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects)
        val _existingProjects: m_2 = g_2.H(connection, "projects")
        if (!_infoProjects.equals(_existingProjects)) {
            return J_2(
                "projects(com.me.adhd.data.Project).\n" +
                        " Expected:\n" +
                        _infoProjects +
                        "\n Found:\n" +
                        _existingProjects,
                false
            )
        }
        val _columnsProjectNotes: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        _columnsProjectNotes.put("id", j_2(1, "id", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("projectId", j_2(0, "projectId", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("clientId", j_2(0, "clientId", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("date", j_2(0, "date", "INTEGER", null, true, 1))
        _columnsProjectNotes.put("content", j_2(0, "content", "TEXT", null, true, 1))
        val _foreignKeysProjectNotes: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesProjectNotes: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoProjectNotes: m_2 = m_2("project_notes", _columnsProjectNotes, _foreignKeysProjectNotes, _indicesProjectNotes)
        val _existingProjectNotes: m_2 = g_2.H(connection, "project_notes")
        if (!_infoProjectNotes.equals(_existingProjectNotes)) {
            return J_2(
                "project_notes(com.me.adhd.data.ProjectNote).\n" +
                        " Expected:\n" +
                        _infoProjectNotes +
                        "\n Found:\n" +
                        _existingProjectNotes,
                false
            )
        }
        val _columnsSavedProjects: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        _columnsSavedProjects.put("id", j_2(1, "id", "INTEGER", null, true, 1))
        _columnsSavedProjects.put("name", j_2(0, "name", "TEXT", null, true, 1))
        _columnsSavedProjects.put("details", j_2(0, "details", "TEXT", null, true, 1))
        _columnsSavedProjects.put("baseHourlyRate", j_2(0, "baseHourlyRate", "REAL", null, true, 1))
        _columnsSavedProjects.put("baseCurrency", j_2(0, "baseCurrency", "TEXT", null, true, 1))
        _columnsSavedProjects.put("baseTimeBudgetMillis", j_2(0, "baseTimeBudgetMillis", "INTEGER", null, false, 1))
        _columnsSavedProjects.put("baseDollarBudget", j_2(0, "baseDollarBudget", "REAL", null, false, 1))
        val _foreignKeysSavedProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesSavedProjects: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoSavedProjects: m_2 = m_2("saved_projects", _columnsSavedProjects, _foreignKeysSavedProjects, _indicesSavedProjects)
        val _existingSavedProjects: m_2 = g_2.H(connection, "saved_projects")
        if (!_infoSavedProjects.equals(_existingSavedProjects)) {
            return J_2(
                "saved_projects(com.me.adhd.data.SavedProject).\n" +
                        " Expected:\n" +
                        _infoSavedProjects +
                        "\n Found:\n" +
                        _existingSavedProjects,
                false
            )
        }
        val _columnsTimeLogs: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        _columnsTimeLogs.put("id", j_2(1, "id", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("projectId", j_2(0, "projectId", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("clientId", j_2(0, "clientId", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("startTime", j_2(0, "startTime", "INTEGER", null, true, 1))
        _columnsTimeLogs.put("endTime", j_2(0, "endTime", "INTEGER", null, true, 1))
        // Only column in this table that accepts null.
        _columnsTimeLogs.put("note", j_2(0, "note", "TEXT", null, false, 1))
        val _foreignKeysTimeLogs: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesTimeLogs: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoTimeLogs: m_2 = m_2("time_logs", _columnsTimeLogs, _foreignKeysTimeLogs, _indicesTimeLogs)
        val _existingTimeLogs: m_2 = g_2.H(connection, "time_logs")
        if (!_infoTimeLogs.equals(_existingTimeLogs)) {
            return J_2(
                "time_logs(com.me.adhd.data.TimeLog).\n" +
                        " Expected:\n" +
                        _infoTimeLogs +
                        "\n Found:\n" +
                        _existingTimeLogs,
                false
            )
        }
        val _columnsTasks: MutableMap<String, j_2> = LinkedHashMap<String, h2.j_2>()
        _columnsTasks.put("id", j_2(1, "id", "INTEGER", null, true, 1))
        _columnsTasks.put("projectId", j_2(0, "projectId", "INTEGER", null, true, 1))
        _columnsTasks.put("title", j_2(0, "title", "TEXT", null, true, 1))
        _columnsTasks.put("isDone", j_2(0, "isDone", "INTEGER", null, true, 1))
        val _foreignKeysTasks: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _indicesTasks: MutableSet<Nothing> = LinkedHashSet<Nothing>()
        val _infoTasks: m_2 = m_2("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks)
        val _existingTasks: m_2 = g_2.H(connection, "tasks")
        if (!_infoTasks.equals(_existingTasks)) {
            return J_2(
                "tasks(com.me.adhd.data.TaskEntity).\n" +
                        " Expected:\n" +
                        _infoTasks +
                        "\n Found:\n" +
                        _existingTasks,
                false
            )
        }
        // Reached only when all six tables matched; the null message means there is nothing to
        // report.
        return J_2(null, true)
    }
}
