/*
 * Carries a single payment url string as a typed value.
 */
package io.jalvolia.eliqmodels.billing

data class PaymentUrlModel(
    val url: String,
)
