package unnamed

/**
 * What the maintenance budget screen asks of MaintenanceBudgetViewModel: load the budget of the
 * given id.
 */
sealed class BudgetRequest {
    class LoadBudget(val id: String) : BudgetRequest()
}
