package io.jalvolia.core.listener

import io.jalvolia.core.main_menu.MenuScreen

/** Asks the main screen to switch to a tab; extraData tells that tab what to show (e.g. "month"). */
interface OnMoveTabListener {
    fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String>)
}
