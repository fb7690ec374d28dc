/*
 * Holds one row of the projects table: InsertAdapter binds its thirteen fields in declaration
 * order and ReadQuery builds it back from a row, with null budgets and deadline kept as SQL NULL.
 */
package app.db

/**
 * The full constructor takes a stored id and is what ReadQuery calls with named arguments, while
 * new projects go through the short constructor below.
 */
data class Project (
    val projectId: Int,
    val forClientId: Int,
    @JvmField val name: String,
    @JvmField
    val hourlyRate: Double,
    @JvmField
    val currency: String,
    @JvmField
    val timeBudgetMillis: Long?,
    @JvmField
    val dollarBudget: Double?,
    @JvmField
    val details: String,
    val startDate: Long,
    @JvmField
    val deadline: Long?,
    val isComplete: Boolean,
    val elapsedTodayMillis: Long,
    val elapsedAllTimeMillis: Long
) {
    // New project: id is generated on insert, started now, not complete and with no elapsed time
    constructor(
        forClientId: Int,
        name: String,
        hourlyRate: Double,
        currency: String,
        timeBudgetMillis: Long? = null,
        dollarBudget: Double? = null,
        details: String,
        deadline: Long? = null
    ) : this(
        0, forClientId, name,
        hourlyRate, currency,
        timeBudgetMillis, dollarBudget,
        details, System.currentTimeMillis(),
        deadline, false, 0, 0
    )
}
