package io.jalvolia.core.main_menu

import io.jalvolia.appstructure.domain.model.MainTab

/** Applies each tab list that collectTabs receives to the activity's pager and menu. */
internal fun tabsCollectAction(activity: TabBarActivity): suspend (List<MainTab>) -> Unit = {
    TabsUpdateHandler(activity).handle(it)
}
