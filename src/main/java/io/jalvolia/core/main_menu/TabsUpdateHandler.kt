/*
 * Applies a new tab list only when it is not equal to the stored one, setting tabs and screens
 * before refreshing the view pager.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.appstructure.domain.model.MainTab

internal class TabsUpdateHandler(private val activity: TabBarActivity) {
    fun handle(list: List<MainTab>) {
        if (activity.tabs != list) {
            activity.tabs = list
            activity.screens = activity.getViewPagerScreens(list)
            activity.updateViewPager()
        }
    }
}
