/*
 * Collects card items from HomeCardsViewModel and lays out each emission in cardsLayout using
 * homeAdapter.
 */
package io.jalvolia.core.main_menu.ui.home

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest suspends until the flow completes, so the caller's coroutine stays busy.
 */
internal suspend fun HomeFragment.initAdapterCardItems() =
    homeCardsViewModel.observeItems().collectLatest {
        binding.cardsLayout.setCards(it, homeAdapter)
    }
