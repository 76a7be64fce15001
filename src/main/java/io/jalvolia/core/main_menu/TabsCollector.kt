/*
 * Runs the tab action for each tabsFlow emission, cancelling any unfinished earlier run.
 */
package io.jalvolia.core.main_menu

import kotlinx.coroutines.flow.collectLatest

internal suspend fun TabBarActivity.collectTabs() {
    mainViewModel.tabsFlow.collectLatest(tabsCollectAction(this))

}
