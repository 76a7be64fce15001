/*
 * Wraps single AppStructureRepository reads as use cases invoked like functions; most return the
 * repository's answer unchanged. A few add logic: GetInsightsCardsUseCase merges the cards of all
 * configured insights tabs, ShouldShowCustomMessageUseCase turns an optional text into a yes or
 * no, and GetSettingsItemsUseCase filters the settings list by the caller's flags. Its
 * getSettingItem ignores those filters and checks each top-level entry before that entry's
 * content, returning the first match or null; getMyHomeItems gives an empty list when no MY_HOME
 * entry exists. None keeps state, so each call reads the repository again.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.model.toDomainSettingsItems
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

// Each use case answers one question from the app-structure config.

class GetMainTabsUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getMainTabs()
}

class GetHomeCardsUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getHomeCards()
}

class GetInfoLinkCardsUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getInfoCards()
}

class GetAccountBalanceCardUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.accountBalanceCardFeaturesStructure
}

class GetHomeDetailsUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getHomeDetails()
}

class GetInsightsTabsUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getInsightsTabs()
}

class GetInsightsTabConfigUseCase(private val repository: AppStructureRepository) {
    operator fun invoke(period: InsightsPeriod) = repository.getInsightsTabConfig(period)
}

class GetInsightsTabFeaturesUseCase(private val repository: AppStructureRepository) {
    /**
     * Builds the whole tab config only to return its features.
     */
    operator fun invoke(period: InsightsPeriod) = repository.getInsightsTabConfig(period).features
}

/** The cards of every insights tab the config shows, each once. */
class GetInsightsCardsUseCase(private val repository: AppStructureRepository) {
    /**
     * Tabs follow getInsightsTabs order and distinct keeps first occurrences: DAY [USAGE,
     * COMPARISON] and MONTH [COMPARISON, PV_CARD] give [USAGE, COMPARISON, PV_CARD].
     */
    operator fun invoke() = repository.getInsightsTabs().flatMap { repository.getInsightsTabConfig(it).cards }.distinct()
}

class GetPVCardUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getPVCards()
}

class GetBillsTabUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getBillsTab()
}

class GetLoginScreenTypeUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getLoginScreenTypes()
}

class GetHardCodedUserUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.getHardCodedUser()
}

class GetLocationIconFlagUseCase(private val repository: AppStructureRepository) {
    /**
     * These four flag names must match keys under the config's flags module; a misspelt name reads
     * as off.
     */
    operator fun invoke() = repository.isFlagOn("location_icon")
}

class ShouldShowBreakdownInfoUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.isFlagOn("breakdown_info")
}

class ShouldShowHomeWizardUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.isFlagOn("home_wizard")
}

class ShouldShowPersonalisedImagesUseCase(private val repository: AppStructureRepository) {
    operator fun invoke() = repository.isFlagOn("personalised_images")
}

/** A message shows when the config holds a non-blank text for that place. */
class ShouldShowCustomMessageUseCase(private val repository: AppStructureRepository) {
    /**
     * The when picks one text by place; null or blank gives false, so "   " hides a message and
     * "Welcome" shows it.
     */
    operator fun invoke(supportedCustomMessage: SupportedCustomMessage): Boolean = with(repository.getCustomMessages()) {
        when (supportedCustomMessage) {
            SupportedCustomMessage.PRE_LOGIN -> preLoginMessage
            SupportedCustomMessage.POST_LOGIN -> postLoginMessage
        }
    }.isNullOrBlank().not()
}

/**
 * The settings list, less the entries that do not apply. The settings screen passes the negated
 * location flags as hasSmartDevice and hasPVSystem, so true there hides the smart-meter consent
 * and the PV-system entries.
 */
class GetSettingsItemsUseCase(private val repository: AppStructureRepository) {

    /**
     * Entries whose when result is true are dropped. The defaults keep every entry. Mind the
     * polarity: the first two flags drop on false and the last three on true, so
     * invoke(hasSmartDevice = true) drops HALF_HOUR_CONSENT and invoke(hasMeterHistory = false)
     * drops METER_READS_HISTORY.
     */
    operator fun invoke(
        hasMeterHistory: Boolean = true,
        hasMeterReadLocations: Boolean = true,
        hasSmartDevice: Boolean = false,
        removeMultipleLanguageCodes: Boolean = false,
        hasPVSystem: Boolean = false,
    ): List<SettingsItem> = repository.getSettingsItems().filterNot {
        // Only these five types can be dropped; every other type, MY_HOME included, is kept.
        when (it.type) {
            SettingsType.METER_READS_HISTORY -> !hasMeterHistory
            SettingsType.METER_READS -> !hasMeterReadLocations
            SettingsType.HALF_HOUR_CONSENT -> hasSmartDevice
            SettingsType.LANGUAGE -> removeMultipleLanguageCodes
            SettingsType.PV_SYSTEM -> hasPVSystem
            else -> false
        }
    }

    /** The entries listed under the "my home" item. */
    fun getMyHomeItems(): List<SettingsItem> =
        getSettingItem(SettingsType.MY_HOME)?.content?.toDomainSettingsItems().orEmpty()

    /** The first entry of this type, in the list or in an entry's content. */
    fun getSettingItem(type: SettingsType): SettingsItem? = repository.getSettingsItems()
        .flatMap { listOf(it) + it.content.toDomainSettingsItems() }
        .firstOrNull { it.type == type }
}
