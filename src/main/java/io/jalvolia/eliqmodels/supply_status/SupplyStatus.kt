package io.jalvolia.eliqmodels.supply_status

/** The power outages reported for a billing account's supply. */
data class OutagesResponse(
    val outages: List<Outage>,
)

data class Outage(
    val id: String,
    val description: String,
    val reported_date: String,
)

data class ReportOutage(
    val billing_account_id: String,
    val description: String,
)
