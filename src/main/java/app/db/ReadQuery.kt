/*
 * Runs one read on a SQLiteConnection, chosen by queryKind, with key as the single bound
 * parameter, and returns a ClientRecord?, a List of Project or a Project? typed as Any?, which the
 * caller must cast back. Each branch prepares its own statement, binds key, looks up every column
 * index by name, steps through the rows building entities, and closes the statement in finally
 * whether the read succeeds or throws. The project branches map columns to Project the same way
 * and differ only in the WHERE, the ordering and whether one row or all rows are returned.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

// queryKind: 0 = client by id, 1 = projects of a client by name, 2 = project by id, else = projects of a client
class ReadQuery(val key: Int, val queryKind: Int) : (Any?) -> Any? {

    /**
     * The connection arrives as Any? and is cast in each branch, so anything but a
     * SQLiteConnection throws before a statement is prepared; any queryKind other than 0, 1 or 2,
     * negatives included, runs the unsorted project list.
     */
    override fun invoke(connection: Any?): Any? = when (queryKind) {
        0 -> {
            (connection as SQLiteConnection).prepare(
                "SELECT * FROM clients WHERE clientId = ? LIMIT 1",
            ).let { statement ->
                try {
                    // The Int key widens to Long for bindLong without change; key 5 makes the
                    // query match clientId 5.
                    statement.bindLong(1, key.toLong())
                    // Indexes are resolved once from the result columns before stepping;
                    // getColumnIndexOrThrow throws when a name is absent, so a table lacking one
                    // of these columns fails here before any row is read.
                    val _columnIndexOfClientId =
                        getColumnIndexOrThrow(statement, "clientId")
                    val _columnIndexOfName =
                        getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfPoc =
                        getColumnIndexOrThrow(statement, "poc")
                    val _columnIndexOfPhone =
                        getColumnIndexOrThrow(statement, "phone")
                    val _columnIndexOfEmail =
                        getColumnIndexOrThrow(statement, "email")
                    val _columnIndexOfOther =
                        getColumnIndexOrThrow(statement, "other")
                    val _columnIndexOfAddress =
                        getColumnIndexOrThrow(statement, "address")
                    val _columnIndexOfNotes =
                        getColumnIndexOrThrow(statement, "notes")
                    val _columnIndexOfCreatedAt =
                        getColumnIndexOrThrow(statement, "createdAt")
                    // LIMIT 1 and a single step give at most one client, and step returns false
                    // when no row matches.
                    val _result: ClientRecord? =
                        if (statement.step()) {
                            // Ids are read as Long and narrowed with toInt, which keeps the low 32
                            // bits, so they are expected to fit in an Int as they do when bound on
                            // insert.
                            ClientRecord(
                                clientId = statement.getLong(_columnIndexOfClientId).toInt(),
                                name = statement.getText(_columnIndexOfName),
                                poc = statement.getText(_columnIndexOfPoc),
                                phone = statement.getText(_columnIndexOfPhone),
                                email = statement.getText(_columnIndexOfEmail),
                                other = statement.getText(_columnIndexOfOther),
                                address = statement.getText(_columnIndexOfAddress),
                                notes = statement.getText(_columnIndexOfNotes),
                                createdAt = statement.getLong(_columnIndexOfCreatedAt),
                            )
                        } else {
                            // A client id with no row gives null, not an exception.
                            null
                        }
                    _result
                } finally {
                    // try/finally is an expression here, so the _result from the try becomes the
                    // value of the whole branch after the statement is closed.
                    statement.close()
                }
            }
        }
        // Kind 1 lists every project whose forClientId equals key, sorted by name in SQLite's
        // default text order; for key 5 with projects named Beta and Alpha, the list is Alpha then
        // Beta.
        1 -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE forClientId = ? ORDER BY name").let { statement ->
                try {
                    // Same key binding as the client lookup, but here key is matched against
                    // forClientId, so it is a client id and not a project id.
                    statement.bindLong(1, key.toLong())
                    val _columnIndexOfProjectId =
                        getColumnIndexOrThrow(statement, "projectId")
                    val _columnIndexOfForClientId =
                        getColumnIndexOrThrow(statement, "forClientId")
                    val _columnIndexOfName =
                        getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfHourlyRate =
                        getColumnIndexOrThrow(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        getColumnIndexOrThrow(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        getColumnIndexOrThrow(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        getColumnIndexOrThrow(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        getColumnIndexOrThrow(statement, "details")
                    val _columnIndexOfStartDate =
                        getColumnIndexOrThrow(statement, "startDate")
                    val _columnIndexOfDeadline =
                        getColumnIndexOrThrow(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        getColumnIndexOrThrow(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        getColumnIndexOrThrow(statement, "elapsedAllTimeMillis")
                    // A client with no projects yields an empty list, never null.
                    val _result: MutableList<Project> = mutableListOf()
                    // Each step advances to the next row until it returns false after the last
                    // one.
                    while (statement.step()) {
                        // Fields come back in the shape InsertAdapter wrote them; isComplete is
                        // true for any non-zero value, so a stored 1 reads as true and 0 as false.
                        val   _item: Project = Project(
                            projectId = statement.getLong(_columnIndexOfProjectId).toInt(),
                            forClientId = statement.getLong(_columnIndexOfForClientId).toInt(),
                            name = statement.getText(_columnIndexOfName),
                            hourlyRate = statement.getDouble(_columnIndexOfHourlyRate),
                            currency = statement.getText(_columnIndexOfCurrency),
                            timeBudgetMillis =
                                if (statement.isNull(_columnIndexOfTimeBudgetMillis)) {
                                    // isNull is checked first because getLong yields a plain Long
                                    // and cannot report NULL, so a project without a time budget
                                    // keeps null instead of a number.
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfTimeBudgetMillis)
                                },
                            dollarBudget =
                                if (statement.isNull(_columnIndexOfDollarBudget)) {
                                    null
                                } else {
                                    // The dollar budget and the deadline below follow the same
                                    // NULL check as the time budget.
                                    statement.getDouble(_columnIndexOfDollarBudget)
                                },
                            details = statement.getText(_columnIndexOfDetails),
                            startDate = statement.getLong(_columnIndexOfStartDate),
                            deadline =
                                if (statement.isNull(_columnIndexOfDeadline)) {
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfDeadline)
                                },
                            isComplete = (statement.getLong(_columnIndexOfIsComplete).toInt() != 0),
                            elapsedTodayMillis = statement.getLong(_columnIndexOfElapsedTodayMillis),
                            elapsedAllTimeMillis = statement.getLong(_columnIndexOfElapsedAllTimeMillis),
                        )
                        // The list keeps the row order SQLite returned, which here is by name.
                        _result.add(_item)
                    }
                    // The list becomes the branch value and reaches the caller typed as Any?.
                    _result
                } finally {
                    statement.close()
                }
            }
        }
        // Like the client lookup, a missing project id gives null.
        2 -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE projectId = ?").let { statement ->
                try {
                    // Kind 2 binds a project id; the query has no LIMIT, but only the first row is
                    // stepped, so at most one project is returned.
                    statement.bindLong(1, key.toLong())
                    // Each project branch repeats the index lookup, because each prepares its own
                    // statement and column positions belong to that statement.
                    val _columnIndexOfProjectId =
                        getColumnIndexOrThrow(statement, "projectId")
                    val _columnIndexOfForClientId =
                        getColumnIndexOrThrow(statement, "forClientId")
                    val _columnIndexOfName =
                        getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfHourlyRate =
                        getColumnIndexOrThrow(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        getColumnIndexOrThrow(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        getColumnIndexOrThrow(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        getColumnIndexOrThrow(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        getColumnIndexOrThrow(statement, "details")
                    val _columnIndexOfStartDate =
                        getColumnIndexOrThrow(statement, "startDate")
                    val _columnIndexOfDeadline =
                        getColumnIndexOrThrow(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        getColumnIndexOrThrow(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        getColumnIndexOrThrow(statement, "elapsedAllTimeMillis")
                    val _result: Project?
                    if (statement.step()) {
                        _result = Project(
                            projectId = statement.getLong(_columnIndexOfProjectId).toInt(),
                            forClientId = statement.getLong(_columnIndexOfForClientId).toInt(),
                            name = statement.getText(_columnIndexOfName),
                            hourlyRate = statement.getDouble(_columnIndexOfHourlyRate),
                            currency = statement.getText(_columnIndexOfCurrency),
                            timeBudgetMillis =
                                if (statement.isNull(_columnIndexOfTimeBudgetMillis)) {
                                    // As in the list query, each nullable column is checked for
                                    // NULL before it is read.
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfTimeBudgetMillis)
                                },
                            dollarBudget =
                                if (statement.isNull(_columnIndexOfDollarBudget)) {
                                    null
                                } else {
                                    statement.getDouble(_columnIndexOfDollarBudget)
                                },
                            details = statement.getText(_columnIndexOfDetails),
                            startDate = statement.getLong(_columnIndexOfStartDate),
                            deadline =
                                if (statement.isNull(_columnIndexOfDeadline)) {
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfDeadline)
                                },
                            isComplete = (statement.getLong(_columnIndexOfIsComplete).toInt() != 0),
                            elapsedTodayMillis = statement.getLong(_columnIndexOfElapsedTodayMillis),
                            elapsedAllTimeMillis = statement.getLong(_columnIndexOfElapsedAllTimeMillis),
                        )
                    } else {
                        // An unknown id returns null, so callers must handle a missing project.
                        _result = null
                    }
                    _result
                } finally {
                    // The statement is closed here whether a Project was built or not.
                    statement.close()
                }
            }
        }
        else -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE forClientId = ?").let { statement ->
                try {
                    // Unlike kind 1 there is no ORDER BY, so projects come back in whatever order
                    // SQLite scans them, not sorted by name.
                    statement.bindLong(1, key.toLong())
                    val _columnIndexOfProjectId =
                        getColumnIndexOrThrow(statement, "projectId")
                    val _columnIndexOfForClientId =
                        getColumnIndexOrThrow(statement, "forClientId")
                    val _columnIndexOfName =
                        getColumnIndexOrThrow(statement, "name")
                    val _columnIndexOfHourlyRate =
                        getColumnIndexOrThrow(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        getColumnIndexOrThrow(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        getColumnIndexOrThrow(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        getColumnIndexOrThrow(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        getColumnIndexOrThrow(statement, "details")
                    val _columnIndexOfStartDate =
                        getColumnIndexOrThrow(statement, "startDate")
                    val _columnIndexOfDeadline =
                        getColumnIndexOrThrow(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        getColumnIndexOrThrow(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        getColumnIndexOrThrow(statement, "elapsedAllTimeMillis")
                    // Starts empty, so a key with no matching projects returns an empty list.
                    val _result: MutableList<Project> = mutableListOf()
                    while (statement.step()) {
                        // _item is a val assigned just below, and the mapping matches kind 1
                        // column for column.
                        val _item: Project
                        _item = Project(
                            projectId = statement.getLong(_columnIndexOfProjectId).toInt(),
                            forClientId = statement.getLong(_columnIndexOfForClientId).toInt(),
                            name = statement.getText(_columnIndexOfName),
                            hourlyRate = statement.getDouble(_columnIndexOfHourlyRate),
                            currency = statement.getText(_columnIndexOfCurrency),
                            timeBudgetMillis =
                                if (statement.isNull(_columnIndexOfTimeBudgetMillis)) {
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfTimeBudgetMillis)
                                },
                            dollarBudget =
                                if (statement.isNull(_columnIndexOfDollarBudget)) {
                                    null
                                } else {
                                    statement.getDouble(_columnIndexOfDollarBudget)
                                },
                            details = statement.getText(_columnIndexOfDetails),
                            startDate = statement.getLong(_columnIndexOfStartDate),
                            deadline =
                                if (statement.isNull(_columnIndexOfDeadline)) {
                                    null
                                } else {
                                    statement.getLong(_columnIndexOfDeadline)
                                },
                            isComplete = (statement.getLong(_columnIndexOfIsComplete).toInt() != 0),
                            elapsedTodayMillis = statement.getLong(_columnIndexOfElapsedTodayMillis),
                            elapsedAllTimeMillis = statement.getLong(_columnIndexOfElapsedAllTimeMillis),
                        )
                        // Rows are appended in the order they are stepped.
                        _result.add(_item)
                    }
                    // The list is returned as Any? and must be cast to a List of Project by the
                    // caller.
                    _result
                } finally {
                    // Closing in finally frees the statement even when building a Project throws
                    // partway through, and in that case no partial list is returned.
                    statement.close()
                }
            }
        }
    }
}
