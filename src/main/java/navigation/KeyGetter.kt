/*
 * Bundles unrelated single-argument functions behind one function type. Kind picks the branch on
 * each call, and the argument is cast to the type that branch expects. Navigation branches step
 * through context wrappers and destination parents or start nodes, return 700 ms fade specs, and
 * read ids. Database branches prepare a query on a connection, map every row into a list of
 * ClientRecord, SavedProject or TimeLog, and close the statement even when reading fails. Other
 * branches load an ad, draw a random number or test for null. Kinds with no branch, such as 2, 5,
 * 10 and 18, reach the final String branch.
 */
package navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.db.ClientRecord
import app.db.SavedProject
import app.db.TimeLog
import kotlin.random.Random

/**
 * Single-argument callbacks; [kind] selects which one runs.
 */
class KeyGetter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // A ContextWrapper yields its baseContext and any other Context yields null. That null
            // ends the generateSequence walk in ActivityNavigator.
            0 -> {
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Same unwrapping rule as kind 0.
            1 -> {
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Returns the enclosing graph, which is null for a destination that has no parent.
            3 -> (o as NavDestination).parent
            4 -> {
                val destination = o as NavDestination
                // Only NavGraph destinations yield a value. Every other destination gives null.
                if (destination is NavGraph) {
                    val graph = destination
                    // findNode looks the start destination up by id, so a graph whose
                    // startDestinationId matches no node yields null.
                    graph.findNode(graph.startDestinationId)
                } else {
                    null
                }
            }
            6 -> fadeIn(tween(700))
            7 -> {
                // The initial entry's destination must be a ComposeNavigator.Destination,
                // otherwise the cast throws before the walk begins.
                val destination = ((o as AnimatedContentTransitionScope<*>).initialState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // walks the destination hierarchy; no destination yields a result
                for (candidate in destination.hierarchy) {
                    if (candidate is ComposeNavigator.Destination) {
                        continue
                    }
                }
                null
            }
            8 -> fadeOut(tween(700))
            9 -> (o as NavBackStackEntry).id
            11 -> {
                val destination = o as NavDestination
                val parent = destination.parent
                // Returns the parent only when this destination is its start destination. A
                // destination with id 5 under a parent whose start id is 5 returns that parent,
                // and with start id 7 it returns null.
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            12 -> {
                // Same rule as kind 11.
                val destination = o as NavDestination
                val parent = destination.parent
                if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            13 -> (o as NavDestination).id
            // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 shifts this to 65536 to
            // 2147483647. The result never falls below 65536 and never overflows Int.
            14 -> Random.nextInt(2147418112) + 65536
            // True only for a null argument, false for any other value.
            15 -> o == null
            // Advances the statement by one row and returns true while a row is available.
            16 -> (o as SQLiteStatement).step()
            17 -> {
                val statement = o as SQLiteStatement
                // Column 0 is read as a Long and narrowed to Int, so 4294967297 becomes 1. An
                // empty result gives an empty list.
                buildList<Int> {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            19 -> {
                val connection = o as SQLiteConnection
                // Each column is found by name, so the column order of SELECT * does not matter. A
                // missing column throws before any row is read.
                val statement = connection.prepare("SELECT * FROM clients ORDER BY name")
                val list = try {
                    val clientIdIndex = getColumnIndexOrThrow(statement, "clientId")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val pocIndex = getColumnIndexOrThrow(statement, "poc")
                    val phoneIndex = getColumnIndexOrThrow(statement, "phone")
                    val emailIndex = getColumnIndexOrThrow(statement, "email")
                    val otherIndex = getColumnIndexOrThrow(statement, "other")
                    val addressIndex = getColumnIndexOrThrow(statement, "address")
                    val notesIndex = getColumnIndexOrThrow(statement, "notes")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
                    val result = ArrayList<ClientRecord>()
                    while (statement.step()) {
                        result.add(
                            ClientRecord(
                                statement.getLong(clientIdIndex).toInt(),
                                statement.getText(nameIndex),
                                statement.getText(pocIndex),
                                statement.getText(phoneIndex),
                                statement.getText(emailIndex),
                                statement.getText(otherIndex),
                                statement.getText(addressIndex),
                                statement.getText(notesIndex),
                                statement.getLong(createdAtIndex)
                            )
                        )
                    }
                    result
                } finally {
                    // The statement is closed on success and on failure alike, and the list is
                    // returned only when every row was read.
                    statement.close()
                }
                list
            }
            20 -> {
                val connection = o as SQLiteConnection
                // Rows come back sorted by name. The id is narrowed from Long to Int, as in the
                // clients query.
                val statement = connection.prepare("SELECT * FROM saved_projects ORDER BY name")
                val list = try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val detailsIndex = getColumnIndexOrThrow(statement, "details")
                    val baseHourlyRateIndex = getColumnIndexOrThrow(statement, "baseHourlyRate")
                    val baseCurrencyIndex = getColumnIndexOrThrow(statement, "baseCurrency")
                    val baseTimeBudgetIndex = getColumnIndexOrThrow(statement, "baseTimeBudgetMillis")
                    val baseDollarBudgetIndex = getColumnIndexOrThrow(statement, "baseDollarBudget")
                    val result = ArrayList<SavedProject>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val name = statement.getText(nameIndex)
                        val details = statement.getText(detailsIndex)
                        val baseHourlyRate = statement.getDouble(baseHourlyRateIndex)
                        val baseCurrency = statement.getText(baseCurrencyIndex)
                        // Columns tested with isNull become null instead of being read, while the other
                        // columns are read directly.
                        val baseTimeBudget: Long? =
                            if (statement.isNull(baseTimeBudgetIndex)) null else statement.getLong(baseTimeBudgetIndex)
                        val baseDollarBudget: Double? =
                            if (statement.isNull(baseDollarBudgetIndex)) null else statement.getDouble(baseDollarBudgetIndex)
                        result.add(
                            SavedProject(id, name, details, baseHourlyRate, baseCurrency, baseTimeBudget, baseDollarBudget)
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
                list
            }
            21 -> {
                val connection = o as SQLiteConnection
                // Rows come back newest first by startTime. Only note is null-checked, and the
                // other five columns are read directly.
                val statement = connection.prepare("SELECT * FROM time_logs ORDER BY startTime DESC")
                val list = try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val projectIdIndex = getColumnIndexOrThrow(statement, "projectId")
                    val clientIdIndex = getColumnIndexOrThrow(statement, "clientId")
                    val startTimeIndex = getColumnIndexOrThrow(statement, "startTime")
                    val endTimeIndex = getColumnIndexOrThrow(statement, "endTime")
                    val noteIndex = getColumnIndexOrThrow(statement, "note")
                    val result = ArrayList<TimeLog>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex).toInt()
                        val projectId = statement.getLong(projectIdIndex)
                        val clientId = statement.getLong(clientIdIndex)
                        val startTime = statement.getLong(startTimeIndex)
                        val endTime = statement.getLong(endTimeIndex)
                        val note: String? = if (statement.isNull(noteIndex)) null else statement.getText(noteIndex)
                        result.add(TimeLog(id, projectId, clientId, startTime, endTime, note))
                    }
                    result
                } finally {
                    statement.close()
                }
                list
            }
            22 -> {
                val adView = o as AdView
                // The default request carries no extra targeting, and its result arrives through
                // the view's own listener.
                adView.loadAd(AdRequest.Builder().build())
                Unit
            }
            23 -> {
                // Only checks that the argument is a String and returns Unit. A null or non-String
                // argument throws. Kinds 24 and 26 to 28 and the else branch behave the same.
                o as String
                Unit
            }
            24 -> {
                o as String
                Unit
            }
            // Returns the log's Int id.
            25 -> (o as TimeLog).id
            26 -> {
                o as String
                Unit
            }
            27 -> {
                o as String
                Unit
            }
            28 -> {
                o as String
                Unit
            }
            else -> {
                o as String
                Unit
            }
        }
    }
}
