/*
 * Passes each dynamic home card list from HomeViewModel to HomeCardsViewModel as the new card
 * order.
 */
package io.jalvolia.core.main_menu.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFragment.initAdapterCardsOrder() =
    homeViewModel.getDynamicHomeCards().collectLatest {
        homeCardsViewModel.updateCardsOrder(it)
    }
