package io.jalvolia.eliqmodels.support_ticket

/**
 * A claim or request form: who files it and what it is about. possible_* list the choices the
 * backend offers; they are emptied before the form is sent.
 */
data class ClaimRequestModel(
    val applicant_info: ApplicantInfo,
    val ticket_info: TicketInfo,
)

data class ApplicantInfo(
    val name: String?,
    val email: String?,
    val phone: String?,
    val commune: Commune,
    val national_id: String?,
    val street: String?,
)

data class Commune(
    val value: String?,
    var possible_values: List<String>,
)

data class TicketInfo(
    val type: String?,
    val value: String?,
    val description: String?,
    var possible_types: List<String>,
    var possible_values: List<String>,
)
