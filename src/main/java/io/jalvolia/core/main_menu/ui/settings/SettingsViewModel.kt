/*
 * Builds the settings screen's item lists, turning configured settings items into display wrappers
 * with translated header and title text and an icon name. checkSettingsItems starts four
 * collectors through onIO: location count, meter-read history, current location flags and language
 * codes. Each collector writes one private flag and then re-emits the whole list through a shared
 * flow, which getDynamicSettingsItems exposes with a build id row added at the end. Because every
 * emission reads all the flags, the list reflects whichever collectors have reported so far. The
 * remaining methods pass through links, the user name, logout and a meter-connection URI request.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.LogoutUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.readBuildId
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.translation.SettingsMenuOptions
import io.jalvolia.features.EliqBuildInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SettingsViewModel @Inject constructor(
  private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
  getTranslationUseCase: GetTranslationUseCase,
  private val logoutUseCase: LogoutUseCase,
  private val userNameUseCase: UserNameUseCase,
  private val getLocationUseCase: GetLocationUseCase,
  private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
  private val getConsentLinksUseCase: GetConsentLinksUseCase,
  private val invoicePreferenceUseCase: InvoicePreferenceUseCase,
  private val getLanguageCodesUseCase: GetLanguageCodesUseCase,
  private val userConnectionsUseCase: UserConnectionsUseCase,
  @ApplicationContext private val context: Context
) : ViewModel() {

  /**
   * Written by the collectors below and read together on every emission; each starts false, so
   * until its collector reports, the list is built as if the condition were false.
   */
  private var hasMultipleLocations = false
  private var hasMeterHistory = false
  private var locationIsSmart = false
  private var removeMultipleLanguageCodes = false
  private var hasPVSystem = false
  /**
   * Read once when the view model is created; every header and title lookup below reads this
   * stored object.
   */
  private val translation: SettingsMenuOptions = getTranslationUseCase().settings_menu_options

  fun isDebugScreenEnabled() = EliqBuildInfo().isDebug()

  /**
   * Synchronous list built from only the two flags as they are at call time; the smart, language
   * and PV arguments are not passed here.
   */
  fun getSettingsItems(): List<SettingsItemWrapper> = getSettingsItemsUseCase(
    hasMeterHistory = hasMeterHistory,
    hasMeterReadLocations = hasMultipleLocations
  ).map { it.toWrapper() }

  /**
   * A shared flow with no replay, so lists emitted before getDynamicSettingsItems is collected are
   * dropped rather than delivered later.
   */
  private val settingScreenItems = MutableSharedFlow<List<SettingsItemWrapper>>()
  fun getDynamicSettingsItems(): Flow<List<SettingsItemWrapper>> = settingScreenItems.map { items ->
    // The build id entry is appended after the configured items
    items + buildIdItem()
  }

  /**
   * Header, resource and secondary names are empty; only the title carries the build id read from
   * the context.
   */
  private suspend fun buildIdItem(): SettingsItemWrapper = SettingsItemWrapper(
    settingsType = SettingsType.BUILD_ID,
    headerText = "",
    titleText = context.readBuildId(),
    resourceName = "",
    secondaryResName = "",
    isHeader = false
  )

  /**
   * Each call starts its own collection, so the order here does not fix the order in which
   * emissions arrive.
   */
  fun checkSettingsItems() {
    checkMultipleLocations()
    checkMeterReadHistoryItem()
    checkIsSmartFlag()
    checkLanguageSetting()
  }

  private fun checkMultipleLocations() = onIO {
    // True only for more than one location, e.g. two locations gives true and one gives false.
    hasMultipleLocationsFlow().collectLatest { hasMultiple ->
      hasMultipleLocations = hasMultiple
      emitSettingsData()
    }
  }

  private fun checkMeterReadHistoryItem() = onIO {
    // mapNotNull drops card data whose hasHistory is null, so the flag keeps its last value in
    // that case.
    hasMeterReadHomeCardFlow().collectLatest { hasHistory ->
      hasMeterHistory = hasHistory
      emitSettingsData()
    }
  }

  private fun checkIsSmartFlag() = onIO {
    // A null location sets both the smart and PV flags to false.
    getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
      locationIsSmart = location?.isSmart() == true
      hasPVSystem = location?.hasPVSystem() == true
      emitSettingsData()
    }
  }

  private fun checkLanguageSetting() {
    // Language codes are only collected when a LANGUAGE item is configured; otherwise
    // removeMultipleLanguageCodes stays false.
    val item = getSettingsItemsUseCase.getSettingItem(SettingsType.LANGUAGE)

    if (item.isNotNull()) {
      onIO {
        getLanguageCodesUseCase().collectLatest { languageCodes ->
          removeMultipleLanguageCodes = languageCodes.isEmpty() || languageCodes.size == 1
          emitSettingsData()
        }
      }
    }
  }

  /**
   * hasSmartDevice and hasPVSystem are passed the negations of the stored flags, e.g. a smart
   * location sends hasSmartDevice = false.
   */
  private suspend fun emitSettingsData() {
    settingScreenItems.emit(
      getSettingsItemsUseCase(
        hasMeterHistory = hasMeterHistory,
        hasMeterReadLocations = hasMultipleLocations,
        hasSmartDevice = !locationIsSmart,
        removeMultipleLanguageCodes = removeMultipleLanguageCodes,
        hasPVSystem = !hasPVSystem
      ).map { it.toWrapper() }
    )
  }

  /**
   * Mapped with the same toWrapper as the other lists, so headers and titles are translated the
   * same way.
   */
  fun getMyHomeScreenItems(): List<SettingsItemWrapper> = getSettingsItemsUseCase.getMyHomeItems()
    .map { it.toWrapper() }

  suspend fun logOut() {
    logoutUseCase()
  }

  /**
   * Header text comes from the type, title text from the item's title or type, and the secondary
   * name selects the trailing icon.
   */
  private fun SettingsItem.toWrapper(): SettingsItemWrapper {
    return SettingsItemWrapper(
      settingsType = type,
      headerText = type.toHeaderText(),
      titleText = toTitleText(),
      resourceName = resourceName,
      secondaryResName = toArrowIconName(),
      isHeader = isHeader
    )
  }

  /**
   * GENERAL_SETTINGS and SETTINGS share one translation; unlisted types use the enum name.
   */
  private fun SettingsType.toHeaderText(): String {
    val text = when (this) {
      SettingsType.MY_ACCOUNT        -> translation.my_account
      SettingsType.MY_HOME           -> translation.my_home
      SettingsType.BILLING           -> translation.billing
      SettingsType.GENERAL_SETTINGS,
      SettingsType.SETTINGS          -> translation.general_settings

      SettingsType.CUSTOMER_SERVICE  -> translation.customer_service
      SettingsType.PAYMENTS          -> translation.payments
      SettingsType.METER_READS       -> translation.meter_reads
      SettingsType.DIGITAL_METER     -> translation.digital_meter
      else                           -> this.name
    }

    // An empty translation also falls back to the enum name, e.g. an empty billing text gives
    // "BILLING".
    return text.ifEmpty { this.name }
  }

  /**
   * A non-empty title is uppercased and resolved as a remote type name, e.g. "faq" becomes
   * fromRemote("FAQ"); a null or empty title uses the item's own type.
   */
  private fun SettingsItem.toTitleText(): String {
    val titleVal = title
    val titleType = when {
      titleVal.isNullOrEmpty() -> type
      else                     -> SettingsType.fromRemote(titleVal.uppercase())
    }

    val text = when (titleType) {
      SettingsType.PERSONAL_DETAILS    -> translation.personal_details
      SettingsType.ADDRESS             -> translation.address
      SettingsType.HOME_PROFILE        -> translation.home_profile
      SettingsType.BILLS_AND_PAYMENTS  -> translation.bills_and_payments
      SettingsType.NOTIFICATIONS       -> translation.notifications
      SettingsType.FAQ                 -> translation.faq
      SettingsType.CONTACT             -> translation.contact
      SettingsType.CLAIM_REQUEST       -> translation.claim_and_request
      SettingsType.MY_TARIFF           -> translation.my_tariff
      SettingsType.HALF_HOUR_CONSENT   -> translation.half_hour_consent
      SettingsType.LOGOUT              -> translation.logout
      SettingsType.PRIVACY_POLICY      -> translation.privacy_policy
      SettingsType.PV_SYSTEM           -> translation.pv_system
      SettingsType.REPORT_MOVE         -> translation.report_move
      SettingsType.CONTRACT_RENEWAL    -> translation.contract_renewal
      SettingsType.EMERGENCY_PHONE_NUMBER -> translation.emergency_phone_number
      SettingsType.BILLING_DETAILS     -> translation.billing_details
      SettingsType.INVOICE_PREFERENCE  -> translation.invoice_preference
      // The version text is the translated label, a space and the package's versionName, or an
      // empty name when it is null; an empty label leaves a string that starts with a space and is
      // not replaced by the fallback.
      SettingsType.APP_VERSION         -> "${translation.app_version} ${context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()}"
      SettingsType.MARKETING_PREFERENCES -> translation.marketing_preferences
      SettingsType.CUSTOMER_INFORMATION -> translation.customer_information
      SettingsType.CONTACT_FORM         -> translation.contact_form
      SettingsType.TOP_UP               -> translation.top_up
      SettingsType.HOME_DETAILS         -> translation.home_details
      SettingsType.METER_READS_HISTORY  -> translation.meter_reads_history
      SettingsType.LANGUAGE              -> translation.language
      SettingsType.METER_CONNECTION      -> translation.meter_connection
      SettingsType.HOURLY_TARIFF         -> translation.hourly_tariff
      else                               -> type.name
    }

    // The fallback uses the item's type name, not the type resolved from the title.
    return text.ifEmpty { type.name }
  }

  private fun SettingsItem.toArrowIconName(): String {
    // Headers never get the external icon, even when their type is in externalTypes.
    val isExternal = !isHeader && SettingsType.externalTypes.contains(type)

    return when {
      isExternal -> "external"
      else       -> "arrow_right"
    }
  }

  /**
   * Falls back to the given default only when the user name is empty.
   */
  fun getHeaderText(default: String): String = userNameUseCase()
    .ifEmpty { default }

  private fun hasMultipleLocationsFlow(): Flow<Boolean> = getLocationUseCase.getAllLocationsFlow()
    .map { locations -> locations.size > 1 }

  private fun hasMeterReadHomeCardFlow(): Flow<Boolean> = getMeterReadCardUseCase()
    .mapNotNull { cardData: MeterReadCardData -> cardData.hasHistory }

  fun getConsentLink(name: ConsentName): String = getConsentLinksUseCase(name)

  /**
   * Returns an empty string when no item of that type is configured or its url is null.
   */
  fun getItemLink(type: SettingsType): String =
    getSettingsItemsUseCase.getSettingItem(type)?.url ?: ""

  fun getInvoicePreferenceLink() = invoicePreferenceUseCase()

  /** Set from this screen's request until its answer: answers other screens asked for are theirs to open. */
  private var meterConnectionURIAsked = false

  fun fetchUserMeterConnectionURI() {
    // Set before the fetch is launched, so the result it produces passes the filter in
    // getUserMeterConnectionURI.
    meterConnectionURIAsked = true
    onIO {
      userConnectionsUseCase.fetchUserConnectionURI()
    }
  }

  /**
   * onEach clears the flag after the first result that passes, so each request forwards one result
   * and any later ones are dropped until fetchUserMeterConnectionURI is called again.
   */
  fun getUserMeterConnectionURI(): Flow<UserConnectionURIResult> = userConnectionsUseCase.getConnectMeterURIResult()
    .filter { meterConnectionURIAsked }.onEach { meterConnectionURIAsked = false }
}
