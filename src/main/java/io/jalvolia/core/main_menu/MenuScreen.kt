/*
 * Pairs each bottom-menu tab with a numeric menu item id and an inactive icon, and converts ids or
 * MainTab values back to a tab. Both lookups fall back to HOME when nothing matches.
 */
package io.jalvolia.core.main_menu

import androidx.annotation.DrawableRes
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.R

enum class MenuScreen(val menuItemId: Int, @DrawableRes val menuItemIconId: Int) {
    HOME(11111, R.drawable.tab_home_inactive),
    INSIGHTS(22222, R.drawable.tab_insights_inactive),
    BILLS(33333, R.drawable.tab_bills_inactive),
    ACCOUNT(44444, R.drawable.tab_account_inactive),
    PV(55555, R.drawable.tab_pv_inactive),
    /**
     * WEB shows the same icon as INSIGHTS.
     */
    WEB(666666, R.drawable.tab_insights_inactive),
    EV(777777, R.drawable.tab_ev_inactive);

    companion object {
        /**
         * For example, 55555 gives PV, while an unknown id such as 12345 gives HOME.
         */
        fun toMenuScreen(menuItemId: Int): MenuScreen {
            return when (menuItemId) {
                HOME.menuItemId -> HOME
                INSIGHTS.menuItemId -> INSIGHTS
                BILLS.menuItemId -> BILLS
                ACCOUNT.menuItemId -> ACCOUNT
                PV.menuItemId -> PV
                EV.menuItemId -> EV
                WEB.menuItemId -> WEB
                else -> HOME
            }
        }

        /**
         * Any MainTab value not listed below maps to HOME through the else branch.
         */
        fun toMenuScreen(mainTab: MainTab) = when (mainTab) {
            MainTab.HOME -> HOME
            MainTab.INSIGHTS -> INSIGHTS
            MainTab.BILLS -> BILLS
            MainTab.ACCOUNT -> ACCOUNT
            MainTab.PV -> PV
            MainTab.EV -> EV
            MainTab.WEB -> WEB
            else -> HOME
        }
    }

}
