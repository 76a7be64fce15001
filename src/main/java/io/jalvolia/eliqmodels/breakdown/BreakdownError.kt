package io.jalvolia.eliqmodels.breakdown

/** Why a breakdown could not be made; the backend names the code in its error body. */
data class BreakdownError(
    val code: BreakdownErrorCode,
    val message: String?,
)

/** NO_ERROR also stands for any code the app does not know. */
enum class BreakdownErrorCode {
    NO_ERROR,
    HOUSE_TYPE_REQUIRED_FOR_EUC,
    EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED,
}
