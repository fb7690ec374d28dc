/*
 * Immutable holder for a project's name, details, rate, currency and optional time and money
 * budgets.
 */
package app.db

data class SavedProject(
    val id: Int,
    @JvmField val name: String,
    @JvmField val details: String,
    @JvmField val baseHourlyRate: Double,
    @JvmField val baseCurrency: String,
    @JvmField val baseTimeBudgetMillis: Long?,
    @JvmField val baseDollarBudget: Double?
)
