package navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Y_2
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
            0 -> {
                // Unwraps one ContextWrapper layer and returns null for any other context. The
                // null ends a generateSequence walk, such as the activity lookup.
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Same behaviour as kind 0.
            1 -> {
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            2 -> {
                o as L1.b_2
                R1.m_2()
            }
            // Reads the same field that kinds 11 and 12 treat as the parent.
            3 -> (o as NavDestination).c
            4 -> {
                val destination = o as NavDestination
                // Only R1.u_2 destinations yield a value. Every other destination gives null.
                if (destination is R1.u_2) {
                    val graph = destination.f
                    graph.a(graph.c)
                } else {
                    null
                }
            }
            5 -> S1.a_2(Y_2.b(o as L1.b_2))
            6 -> s.A_2.a(t.d_2.k(700, 0, null, 6), 2)
            7 -> {
                val destination = ((o as s.k_2).c() as NavBackStackEntry).b as S1.h_2
                // walks the destination hierarchy; no destination yields a result
                for (candidate in e4.C_2.z(destination)) {
                    if (candidate is S1.h_2) {
                        continue
                    }
                    if (candidate is S1.f_2) {
                    }
                }
                null
            }
            8 -> s.A_2.b(t.d_2.k(700, 0, null, 6), 2)
            9 -> (o as NavBackStackEntry).f
            10 -> U1.b_2(Y_2.b(o as L1.b_2))
            11 -> {
                val destination = o as NavDestination
                val parent = destination.c
                // Returns the parent only when its f.c equals this destination's b.a. Otherwise,
                // and with no parent, the result is null.
                if (parent != null && parent.f.c == destination.b.a) parent else null
            }
            12 -> {
                // Same behaviour as kind 11.
                val destination = o as NavDestination
                val parent = destination.c
                if (parent != null && parent.f.c == destination.b.a) parent else null
            }
            13 -> (o as NavDestination).b.a
            // The range is 65536..2147483647: the bound 2147418112 plus 65536 reaches exactly
            // Int.MAX_VALUE, so it never overflows.
            14 -> Random.nextInt(2147418112) + 65536
            // True only for null.
            15 -> o == null
            16 -> (o as l2.c_2).R()
            17 -> {
                val statement = o as l2.c_2
                // Collects column 0 of every remaining row, narrowed to Int. A statement with no
                // rows gives an empty list.
                buildList<Int> {
                    while (statement.R()) {
                        add(statement.s(0).toInt())
                    }
                }
            }
            18 -> o as? b5.y_2
            19 -> {
                val connection = o as l2.a_2
                // Rows arrive sorted by name. Column indices are looked up once by name, so the
                // table's column order does not matter.
                val statement = connection.U("SELECT * FROM clients ORDER BY name")
                val list = try {
                    val clientIdIndex = E3.a_2.u(statement, "clientId")
                    val nameIndex = E3.a_2.u(statement, "name")
                    val pocIndex = E3.a_2.u(statement, "poc")
                    val phoneIndex = E3.a_2.u(statement, "phone")
                    val emailIndex = E3.a_2.u(statement, "email")
                    val otherIndex = E3.a_2.u(statement, "other")
                    val addressIndex = E3.a_2.u(statement, "address")
                    val notesIndex = E3.a_2.u(statement, "notes")
                    val createdAtIndex = E3.a_2.u(statement, "createdAt")
                    val result = ArrayList<ClientRecord>()
                    // Each row's clientId is narrowed from Long to Int.
                    while (statement.R()) {
                        result.add(
                            ClientRecord(
                                statement.s(clientIdIndex).toInt(),
                                statement.G(nameIndex),
                                statement.G(pocIndex),
                                statement.G(phoneIndex),
                                statement.G(emailIndex),
                                statement.G(otherIndex),
                                statement.G(addressIndex),
                                statement.G(notesIndex),
                                statement.s(createdAtIndex)
                            )
                        )
                    }
                    result
                } finally {
                    // Closes the statement even when a lookup or read throws. The exception still
                    // propagates.
                    statement.close()
                }
                list
            }
            20 -> {
                val connection = o as l2.a_2
                val statement = connection.U("SELECT * FROM saved_projects ORDER BY name")
                val list = try {
                    val idIndex = E3.a_2.u(statement, "id")
                    val nameIndex = E3.a_2.u(statement, "name")
                    val detailsIndex = E3.a_2.u(statement, "details")
                    val baseHourlyRateIndex = E3.a_2.u(statement, "baseHourlyRate")
                    val baseCurrencyIndex = E3.a_2.u(statement, "baseCurrency")
                    val baseTimeBudgetIndex = E3.a_2.u(statement, "baseTimeBudgetMillis")
                    val baseDollarBudgetIndex = E3.a_2.u(statement, "baseDollarBudget")
                    val result = ArrayList<SavedProject>()
                    while (statement.R()) {
                        val id = statement.s(idIndex).toInt()
                        val name = statement.G(nameIndex)
                        val details = statement.G(detailsIndex)
                        val baseHourlyRate = statement.J(baseHourlyRateIndex)
                        val baseCurrency = statement.G(baseCurrencyIndex)
                        // Columns tested with x become null instead of being read, while the other
                        // columns are read directly.
                        val baseTimeBudget: Long? =
                            if (statement.x(baseTimeBudgetIndex)) null else statement.s(baseTimeBudgetIndex)
                        val baseDollarBudget: Double? =
                            if (statement.x(baseDollarBudgetIndex)) null else statement.J(baseDollarBudgetIndex)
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
                val connection = o as l2.a_2
                // Newest logs come first.
                val statement = connection.U("SELECT * FROM time_logs ORDER BY startTime DESC")
                val list = try {
                    val idIndex = E3.a_2.u(statement, "id")
                    val projectIdIndex = E3.a_2.u(statement, "projectId")
                    val clientIdIndex = E3.a_2.u(statement, "clientId")
                    val startTimeIndex = E3.a_2.u(statement, "startTime")
                    val endTimeIndex = E3.a_2.u(statement, "endTime")
                    val noteIndex = E3.a_2.u(statement, "note")
                    val result = ArrayList<TimeLog>()
                    while (statement.R()) {
                        val id = statement.s(idIndex).toInt()
                        val projectId = statement.s(projectIdIndex)
                        val clientId = statement.s(clientIdIndex)
                        val startTime = statement.s(startTimeIndex)
                        val endTime = statement.s(endTimeIndex)
                        // A missing note maps to null.
                        val note: String? = if (statement.x(noteIndex)) null else statement.G(noteIndex)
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
                // Builds a new empty AdRequest on every call.
                adView.loadAd(AdRequest.Builder().build())
                Unit
            }
            23 -> {
                // Throws ClassCastException for non-String input, otherwise does nothing and
                // returns Unit.
                o as String
                Unit
            }
            24 -> {
                o as String
                Unit
            }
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
                // Covers every kind above 28, with the same String cast and Unit result.
                o as String
                Unit
            }
        }
    }
}
