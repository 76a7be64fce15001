/*
 * Declares what the app-structure config answers: one accessor per screen area, covering
 * navigation, sign-in, main tabs, home, settings, insights, PV, bills, chat, meter connection and
 * flags. AppStructureRepositoryImpl answers all of them from one parsed config tree, and the use
 * cases each wrap one call. The calls need no particular order, and the shown implementation
 * rebuilds each answer on every call instead of caching it.
 */
package io.jalvolia.appstructure.domain.repository

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CustomMessages
import io.jalvolia.appstructure.domain.model.HardCodedUser
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.eliqmodels.connect_meter.ConnectWebType
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.TopView
import io.jalvolia.eliqmodels.dep.WelcomeScreen

/** What the app shows and where, as the app-structure (DEP) config lays it out. */
interface AppStructureRepository {
    fun getNavigationBar(): NavigationBar
    fun getLoginScreenTypes(): List<LoginScreenType>
    fun getWelcomeScreens(): List<WelcomeScreen>
    fun getLoginEmailScreen(): LoginEmailScreen
    fun getCustomMessages(): CustomMessages
    /**
     * Returned even when the demo user is off; callers must check enabled.
     */
    fun getHardCodedUser(): HardCodedUser
    fun getMainTabs(): List<MainTabScreen>
    /**
     * A property, but the implementation recomputes it on each read.
     */
    val homeTopView: TopView
    fun getHomeCards(): List<HomeCard>
    fun getInfoCards(): List<InfoCard>
    val accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures
    fun getSettingsItems(): List<SettingsItem>
    fun getHomeDetails(): List<HomeDetail>
    fun getInsightsTabs(): List<InsightsPeriod>
    /**
     * Any period can be passed, not only those getInsightsTabs lists.
     */
    fun getInsightsTabConfig(period: InsightsPeriod): InsightsTabConfig
    fun getPVCards(): List<PVCard>
    fun getBillsTab(): BillsTabFeatures
    fun getChatConfig(): ChatConfig
    fun getConnectWebType(): ConnectWebType
    /**
     * Null when the config has no currency_unit text.
     */
    fun getCurrencyUnit(): String?

    /** A switch of the config's "flags" module; a missing one is off. */
    fun isFlagOn(flag: String): Boolean
}
