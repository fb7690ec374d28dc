package app.db

data class Project (
    val projectId: Int,
    val forClientId: Int,
    @JvmField val name: String,
    val hourlyRate: Double,
    val currency: String,
    val timeBudgetMillis: Long?,
    val dollarBudget: Double?,
    val details: String,
    val startDate: Long,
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
