package io.jalvolia.core

/** An amount shown either as money or as energy. */
sealed interface CostOrEnergy

data class Cost(val amount: Double, val currencySymbol: String) : CostOrEnergy

data class Energy(val kWh: Double) : CostOrEnergy
