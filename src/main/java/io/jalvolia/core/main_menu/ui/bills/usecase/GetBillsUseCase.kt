/*
 * Gives the stream of the first billing account's fetched transactions.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import kotlinx.coroutines.flow.Flow

interface GetBillsUseCase {
    operator fun invoke(): Flow<TransactionsData>
}
