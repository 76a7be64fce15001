package io.jalvolia.core.main_menu.ui.bills.usecase

interface FetchBillsUseCase {
    /** Fetches the user's bills; read through GetBillsUseCase. */
    suspend operator fun invoke()
}
