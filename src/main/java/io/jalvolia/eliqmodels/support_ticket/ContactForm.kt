package io.jalvolia.eliqmodels.support_ticket

/** A message to customer service from the signed-in user (the token names the sender). */
data class ContactForm(
    val message: String,
)
