package app.db

import androidx.sqlite.SQLiteConnection
import callback.ConnectionAction
import util.ClientRoute

// queryKind: 0 = client by id, 1 = projects of a client by name, 2 = project by id, else = projects of a client
class ReadQuery(val key: Int, val queryKind: Int) : ConnectionAction {

    /**
     * The connection is cast unchecked, so any argument that is not a SQLiteConnection throws
     * ClassCastException before a statement is prepared.
     */
    override fun invoke(connection: Any?): Any? = when (queryKind) {
        0 -> {
            (connection as SQLiteConnection).prepare(
                "SELECT * FROM clients WHERE clientId = ? LIMIT 1",
            ).let { statement ->
                try {
                    // The Int key is widened to Long for binding, so every Int value, negative
                    // ones included, reaches SQLite unchanged.
                    statement.bindLong(1, key.toLong())
                    // Columns are looked up by name, not position, so the reads below keep working
                    // if the table's column order changes.
                    val _columnIndexOfClientId =
                        ClientRoute.columnIndex(statement, "clientId")
                    val _columnIndexOfName =
                        ClientRoute.columnIndex(statement, "name")
                    val _columnIndexOfPoc =
                        ClientRoute.columnIndex(statement, "poc")
                    val _columnIndexOfPhone =
                        ClientRoute.columnIndex(statement, "phone")
                    val _columnIndexOfEmail =
                        ClientRoute.columnIndex(statement, "email")
                    val _columnIndexOfOther =
                        ClientRoute.columnIndex(statement, "other")
                    val _columnIndexOfAddress =
                        ClientRoute.columnIndex(statement, "address")
                    val _columnIndexOfNotes =
                        ClientRoute.columnIndex(statement, "notes")
                    val _columnIndexOfCreatedAt =
                        ClientRoute.columnIndex(statement, "createdAt")
                    // LIMIT 1 plus a single step means at most one row is read; a missing id gives
                    // null instead of an error.
                    val _result: ClientRecord? =
                        if (statement.step()) {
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
                            null
                        }
                    _result
                } finally {
                    // The statement is closed in finally so it is released whether the read
                    // succeeds, returns null or throws.
                    statement.close()
                }
            }
        }
        // Unlike the last branch, this one orders projects by name, so callers get a stable,
        // alphabetical list.
        1 -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE forClientId = ? ORDER BY name").let { statement ->
                try {
                    statement.bindLong(1, key.toLong())
                    val _columnIndexOfProjectId =
                        ClientRoute.columnIndex(statement, "projectId")
                    val _columnIndexOfForClientId =
                        ClientRoute.columnIndex(statement, "forClientId")
                    val _columnIndexOfName =
                        ClientRoute.columnIndex(statement, "name")
                    val _columnIndexOfHourlyRate =
                        ClientRoute.columnIndex(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        ClientRoute.columnIndex(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        ClientRoute.columnIndex(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        ClientRoute.columnIndex(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        ClientRoute.columnIndex(statement, "details")
                    val _columnIndexOfStartDate =
                        ClientRoute.columnIndex(statement, "startDate")
                    val _columnIndexOfDeadline =
                        ClientRoute.columnIndex(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        ClientRoute.columnIndex(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        ClientRoute.columnIndex(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        ClientRoute.columnIndex(statement, "elapsedAllTimeMillis")
                    // No matching rows leave this list empty; it is never null.
                    val _result: MutableList<Project> = mutableListOf()
                    while (statement.step()) {
                        val   _item: Project = Project(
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
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
        }
        // This branch expects exactly one row and throws if the project id is absent, unlike the
        // client lookup, which returns null.
        2 -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE projectId = ?").let { statement ->
                try {
                    statement.bindLong(1, key.toLong())
                    val _columnIndexOfProjectId =
                        ClientRoute.columnIndex(statement, "projectId")
                    val _columnIndexOfForClientId =
                        ClientRoute.columnIndex(statement, "forClientId")
                    val _columnIndexOfName =
                        ClientRoute.columnIndex(statement, "name")
                    val _columnIndexOfHourlyRate =
                        ClientRoute.columnIndex(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        ClientRoute.columnIndex(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        ClientRoute.columnIndex(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        ClientRoute.columnIndex(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        ClientRoute.columnIndex(statement, "details")
                    val _columnIndexOfStartDate =
                        ClientRoute.columnIndex(statement, "startDate")
                    val _columnIndexOfDeadline =
                        ClientRoute.columnIndex(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        ClientRoute.columnIndex(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        ClientRoute.columnIndex(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        ClientRoute.columnIndex(statement, "elapsedAllTimeMillis")
                    val _result: Project
                    // Only the first row is read; there is no LIMIT, but projectId is used as the
                    // key, so at most one row is expected.
                    if (statement.step()) {
                        _result = Project(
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
                    } else {
                        // error throws IllegalStateException, which leaves through the finally
                        // below, so the statement is still closed.
                        error(message = "The query result was empty, but expected a single row to return a NON-NULL object of type <com.me.adhd.`data`.Project>.")
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
        }
        else -> {
            (connection as SQLiteConnection).prepare("SELECT * FROM projects WHERE forClientId = ?").let { statement ->
                try {
                    statement.bindLong(1, key.toLong())
                    val _columnIndexOfProjectId =
                        ClientRoute.columnIndex(statement, "projectId")
                    val _columnIndexOfForClientId =
                        ClientRoute.columnIndex(statement, "forClientId")
                    val _columnIndexOfName =
                        ClientRoute.columnIndex(statement, "name")
                    val _columnIndexOfHourlyRate =
                        ClientRoute.columnIndex(statement, "hourlyRate")
                    val _columnIndexOfCurrency =
                        ClientRoute.columnIndex(statement, "currency")
                    val _columnIndexOfTimeBudgetMillis =
                        ClientRoute.columnIndex(statement, "timeBudgetMillis")
                    val _columnIndexOfDollarBudget =
                        ClientRoute.columnIndex(statement, "dollarBudget")
                    val _columnIndexOfDetails =
                        ClientRoute.columnIndex(statement, "details")
                    val _columnIndexOfStartDate =
                        ClientRoute.columnIndex(statement, "startDate")
                    val _columnIndexOfDeadline =
                        ClientRoute.columnIndex(statement, "deadline")
                    val _columnIndexOfIsComplete =
                        ClientRoute.columnIndex(statement, "isComplete")
                    val _columnIndexOfElapsedTodayMillis =
                        ClientRoute.columnIndex(statement, "elapsedTodayMillis")
                    val _columnIndexOfElapsedAllTimeMillis =
                        ClientRoute.columnIndex(statement, "elapsedAllTimeMillis")
                    val _result: MutableList<Project> = mutableListOf()
                    while (statement.step()) {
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
                        _result.add(_item)
                    }
                    _result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
