/*
 * Reads the bundled app-structure config through the repository and the use cases the screens
 * call, and checks what this config yields: tab order, home cards, navigation bar, insights tab
 * settings, custom messages and settings rows. The orders and values checked are facts of the
 * bundled file, so a change to that file shows up here.
 */
package io.jalvolia.appstructure.domain.repository

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app-structure config the app ships with, read into what the screens show. */
class AppStructureRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so each test parses the bundled config afresh.
     */
    private val repository = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())

    @Test
    fun configGivesTabsCardsNavigationAndTabSettings() {
        assertEquals(listOf(MainTab.HOME, MainTab.INSIGHTS, MainTab.BILLS, MainTab.ACCOUNT, MainTab.PV), GetMainTabsUseCase(repository)().map { it.type })
        assertEquals(listOf(InsightsPeriod.DAY, InsightsPeriod.MONTH, InsightsPeriod.YEAR), GetInsightsTabsUseCase(repository)())
        // Only the first two home cards are pinned; the rest of the list may change without
        // failing here.
        assertEquals(listOf(HomeCard.CONNECT_METER, HomeCard.CONSUMPTION_SUMMARY), GetHomeCardsUseCase(repository)().take(2))
        assertEquals(NavigationBar(NavigationBarType.CONTACT_ITEM, NavigationBarType.NOTIFICATION_ITEM), repository.getNavigationBar())
        val month = GetInsightsTabConfigUseCase(repository)(InsightsPeriod.MONTH)
        // The month tab defaults to the temperature filter and offers no other.
        assertEquals(SelectableGraph.TEMPERATURE to listOf(SelectableGraph.TEMPERATURE), month.defaultFilter to month.filters)
        assertTrue(InsightsFeature.FORECAST in month.features)
        val year = GetInsightsTabConfigUseCase(repository)(InsightsPeriod.YEAR)
        // The year tab opens on cost and has no default filter at all.
        assertEquals(ConsumptionUnit.COST to null, year.defaultUnit to year.defaultFilter)
        assertTrue(ShouldShowCustomMessageUseCase(repository)(SupportedCustomMessage.PRE_LOGIN))
        assertTrue(ShouldShowCustomMessageUseCase(repository)(SupportedCustomMessage.POST_LOGIN))
    }

    @Test
    fun settingsItemsDropWhatDoesNotApplyAndFindNestedEntries() {
        val settings = GetSettingsItemsUseCase(repository)
        val all = settings().map { it.type }
        // These flags take three rows out; the full list minus them must match exactly, so every
        // other row keeps its place.
        val reduced = settings(hasMeterHistory = false, hasSmartDevice = true, removeMultipleLanguageCodes = true).map { it.type }
        assertEquals(all - listOf(SettingsType.METER_READS_HISTORY, SettingsType.HALF_HOUR_CONSENT, SettingsType.LANGUAGE), reduced)
        // getMyHomeItems and getSettingItem also find rows nested under others, and an entry not
        // in the config gives null.
        assertEquals(listOf(SettingsType.ADDRESS, SettingsType.HOME_PROFILE), settings.getMyHomeItems().map { it.type })
        assertEquals("ic_home_profile", settings.getSettingItem(SettingsType.HOME_PROFILE)?.resourceName)
        assertEquals(true, settings.getSettingItem(SettingsType.CUSTOMER_SERVICE)?.isHeader)
        assertEquals(null, settings.getSettingItem(SettingsType.DIGITAL_METER))
    }
}
