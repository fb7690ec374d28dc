package app.db

/**
 * The budget fields are nullable, so a project may carry no time or dollar budget.
 */
data class SavedProject(
    val id: Int,
    val name: String,
    val details: String,
    val baseHourlyRate: Double,
    val baseCurrency: String,
    val baseTimeBudgetMillis: Long?,
    val baseDollarBudget: Double?
)
