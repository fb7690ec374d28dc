// Stand-in for a library query type (made-up package) that app/holder/ValueHolder.kt implements.
package db

import androidx.sqlite.db.SupportSQLiteProgram

interface SqlQuery {
    val label: String
    fun writeValues(program: SupportSQLiteProgram)
}
