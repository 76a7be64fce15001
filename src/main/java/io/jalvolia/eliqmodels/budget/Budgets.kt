package io.jalvolia.eliqmodels.budget

/** The budgets of one location, fuel and unit. */
class Budgets : ArrayList<BudgetsItem>()
