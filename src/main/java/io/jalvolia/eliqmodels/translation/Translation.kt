package io.jalvolia.eliqmodels.translation

import io.jalvolia.eliqmodels.weather.WeatherDialog

import kotlin.math.absoluteValue

/**
 * The app's texts for one language, fetched from the backend. Every section and text has a
 * default, so a text missing from the payload reads as "". Sections of free keys are maps.
 */
data class Translation(
    val sign_in_start: SignInStart = SignInStart(),
    val common: Common = Common(),
    val login_help: LoginHelp = LoginHelp(),
    val bank_id: BankID = BankID(),
    val error: ErrorTexts = ErrorTexts(),
    val sign_in_magic_link_not_working: SignInMagicLinkNotWorking = SignInMagicLinkNotWorking(),
    val insight: Insight = Insight(),
    val menu_options: MenuOptions = MenuOptions(),
    val settings_menu_options: SettingsMenuOptions = SettingsMenuOptions(),
    val connect_meter: ConnectMeter = ConnectMeter(),
    val budget: Budget = Budget(),
    val home_pv_card: HomePVCardTranslation = HomePVCardTranslation(),
    val home_price_per_hour_card: HomePricePerHourCard = HomePricePerHourCard(),
    val home_consumption_summary_month: HomeConsumptionSummaryMonth = HomeConsumptionSummaryMonth(),
    val insights_comparison_similar_homes: InsightsComparisonSimilarHomes = InsightsComparisonSimilarHomes(),
    val insights_breakdown: InsightsBreakdown = InsightsBreakdown(),
    val insights_pv_card: InsightsPVCard = InsightsPVCard(),
    val insight_chart_filter_view: InsightChartFilterView = InsightChartFilterView(),
    val half_hour_consent: HalfHourConsent = HalfHourConsent(),
    val cge_bills: CgeBills = CgeBills(),
    val ev_card: EvCard = EvCard(),
    val pv_tab: PvTab = PvTab(),
    val cge_submit_outage_claim_request: CgeSubmitOutageClaimRequest = CgeSubmitOutageClaimRequest(),
    val home_profile_prompt: LinkedHashMap<String, String> = LinkedHashMap(),
    val home_profile_options: LinkedHashMap<String, String> = LinkedHashMap(),
    val breakdown_categories: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The bill-breakdown card's title and each bill part's name, by the key the backend gives. */
    val bill_breakdown: LinkedHashMap<String, String> = LinkedHashMap(),
    val energy_advisor: LinkedHashMap<String, String> = LinkedHashMap(),
    val weather_dialog: WeatherDialog = WeatherDialog(),
    /** The weather conditions' names, by the condition the backend gives. */
    val weather_conditions: LinkedHashMap<String, String> = LinkedHashMap(),
    val home_co2_card: LinkedHashMap<String, String> = LinkedHashMap(),
    val home_account_balance_card: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The tariff terms' names, by the name the backend gives, and the contract download. */
    val tariff: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The notification types' names, by the type the backend gives. */
    val notification_settings: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The billing details' names and values, by the key the backend gives. */
    val billing_details: LinkedHashMap<String, String> = LinkedHashMap(),
    val contact_form: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The meter-read card and screens; each fuel's meter name by the fuel the backend gives. */
    val meter_reads: LinkedHashMap<String, String> = LinkedHashMap(),
    val outages: LinkedHashMap<String, String> = LinkedHashMap(),
    /** The sign-in consents' names, by the name the backend gives, and "both" for the two together. */
    val consents: LinkedHashMap<String, String> = LinkedHashMap(),
)

data class SignInStart(
    val sign_in: String = "",
    val sign_up: String = "",
    val email_address: String = "",
    val provide_correct_email: String = "",
    val provide_correct_account_number: String = "",
    val account_number: String = "",
)

data class Common(
    val or: String = "",
    val ok: String = "",
    val error: String = "",
    val no_internet_connection: String = "",
    val button_close: String = "",
    val button_logout: String = "",
    val field_cannot_not_empty: String = "",
    val forecast: String = "",
    val period_day: String = "",
    val period_month: String = "",
    val period_year: String = "",
    val electricity: String = "",
    val gas: String = "",
    val district_heating: String = "",
)

data class LoginHelp(
    val entry_text: String = "",
    val title: String = "",
    val description: String = "",
    val additional_info: String = "",
)

data class BankID(
    val login_via_bankid: String = "",
    val bank_id_not_installed_error: String = "",
)

data class ErrorTexts(
    val no_internet_connection: String = "",
    val no_location_error_title: String = "",
    val no_location_error_description: String = "",
    val no_location_error_url: String = "",
    val third_party_error_title: String = "",
    val third_party_error_description: String = "",
    val third_party_error_url: String = "",
    val user_not_found_title: String = "",
    val user_not_found: String = "",
)

/** {{email}} in check_email_address stands for the address the link went to. */
data class SignInMagicLinkNotWorking(
    val check_email_address: String = "",
    val link_sent: String = "",
    val resend_link: String = "",
)

data class Insight(
    val info_dialog_title: String = "",
    val info_dialog: String = "",
    val total_consumption_cost: String = "",
    val total_consumption_energy: String = "",
    val total_production_cost: String = "",
    val total_production_energy: String = "",
    /** The usage chart's notes when it has nothing to show. */
    val not_enough_cost_data: String = "",
    val not_enough_energy_data: String = "",
    val no_future_data: String = "",
    val resolution_not_available: String = "",
    /** The comparison card's bars. */
    val comparison_last_year: String = "",
    val comparison_previous: String = "",
    val comparison_current: String = "",
)

/** The main tabs' names. */
data class MenuOptions(
    val home: String = "",
    val insights: String = "",
    val invoices: String = "",
    val account: String = "",
    val pv: String = "",
    val ev: String = "",
)

/** The settings entries' and headings' names. */
data class SettingsMenuOptions(
    val my_account: String = "",
    val my_home: String = "",
    val billing: String = "",
    val general_settings: String = "",
    val customer_service: String = "",
    val payments: String = "",
    val meter_reads: String = "",
    val digital_meter: String = "",
    val personal_details: String = "",
    val address: String = "",
    val home_profile: String = "",
    val bills_and_payments: String = "",
    val notifications: String = "",
    val faq: String = "",
    val contact: String = "",
    val claim_and_request: String = "",
    val my_tariff: String = "",
    val half_hour_consent: String = "",
    val logout: String = "",
    val privacy_policy: String = "",
    val pv_system: String = "",
    val report_move: String = "",
    val contract_renewal: String = "",
    val emergency_phone_number: String = "",
    val billing_details: String = "",
    val invoice_preference: String = "",
    val app_version: String = "",
    val marketing_preferences: String = "",
    val customer_information: String = "",
    val contact_form: String = "",
    val top_up: String = "",
    val home_details: String = "",
    val meter_reads_history: String = "",
    val language: String = "",
    val meter_connection: String = "",
    val hourly_tariff: String = "",
)

/** The connect-meter card per connection status, and the dialog offering to connect. */
data class ConnectMeter(
    val title_ok: String = "",
    val title_not_connected: String = "",
    val description_not_connected: String = "",
    val title_awaiting_confirmation: String = "",
    val title_action_required: String = "",
    val description_awaiting_confirmation: String = "",
    val description_ok: String = "",
    val description_action_required: String = "",
    val link_action_required: String = "",
    val title_dialog: String = "",
    val description_dialog: String = "",
    val description_first_data_sync: String = "",
    val connect_button: String = "",
    val description_second_dialog: String = "",
    val positive_button_dialog: String = "",
    val negative_button_dialog: String = "",
)

data class Budget(
    val budget: String = "",
    val total: String = "",
    val current: String = "",
    val forecast: String = "",
    val not_enough_data: String = "",
    val weekly_budget: String = "",
    val monthly_budget: String = "",
    val set_budget_title: String = "",
)

data class HomePVCardTranslation(
    val production: String = "",
    val consumption: String = "",
    val export: String = "",
    val import: String = "",
    val not_available: String = "",
    val view_insight: String = "",
    val view_details: String = "",
    val trend_dialog_title: String = "",
    val trend_dialog_description: String = "",
)

/** {{value}} in price_at stands for the time of the price. */
data class HomePricePerHourCard(
    val header: String = "",
    val no_data: String = "",
    val view_detail_title: String = "",
    val price_at: String = "",
    val today_average_low: String = "",
    val today_average_medium: String = "",
    val today_average_high: String = "",
)

/**
 * The month summary card. {{month}} stands for the month's name, {{percentage}} for a difference
 * in percent; each comparison has a text for less, more and the same.
 */
data class HomeConsumptionSummaryMonth(
    val your_consumption_in_month: String = "",
    val not_enough_data: String = "",
    val view_monthly_insights: String = "",
    val similar_homes_less: String = "",
    val similar_homes_more: String = "",
    val similar_homes_same: String = "",
    val cost_less: String = "",
    val cost_more: String = "",
    val cost_same: String = "",
    val energy_less: String = "",
    val energy_more: String = "",
    val energy_same: String = "",
)

/** {{period}} in sh_not_enough_contributers stands for the period's name. */
data class InsightsComparisonSimilarHomes(
    val comparison_with_similar_homes: String = "",
    val less_than_similar_homes: String = "",
    val more_than_similar_homes: String = "",
    val your_home: String = "",
    val similar_homes: String = "",
    val same_as_similar_homes: String = "",
    val update_home_profile: String = "",
    val add_home_profile: String = "",
    val sh_not_enough_contributers: String = "",
    val sh_home_profile_insufficent: String = "",
)

data class InsightsBreakdown(
    val info_dialog_title: String = "",
    val info_dialog: String = "",
    val info_dialog_current: String = "",
    val what_consumed_the_most: String = "",
    val what_consumed_the_most_current: String = "",
    val house_type_required: String = "",
    val not_supported_for_ongoing_month: String = "",
    val not_enough_data: String = "",
    val update_home_profile: String = "",
    val add_home_profile: String = "",
)

/** {{percentage}} in net_production and powered_by_solar stands for a share in percent. */
data class InsightsPVCard(
    val info_dialog_title: String = "",
    val info_dialog: String = "",
    val you_produced_same: String = "",
    val you_produced_more: String = "",
    val you_produced_less: String = "",
    val you_exported_same: String = "",
    val you_exported_more: String = "",
    val you_exported_less: String = "",
    val net_production: String = "",
    val powered_by_solar: String = "",
)

data class InsightChartFilterView(
    val temperature: String = "",
    val electricity_price: String = "",
)

/** The offer to share half-hourly (high resolution) data. */
data class HalfHourConsent(
    val title_insights: String = "",
    val description_insights: String = "",
    val learn_more: String = "",
    val accept: String = "",
    val decline: String = "",
    val description_please_wait: String = "",
    val estimated_waiting_time: String = "",
)

/** statuses and transaction_types name each status and transaction type the backend sends. */
data class CgeBills(
    val make_payment: String = "",
    val view_bill: String = "",
    val all_transactions: String = "",
    val statuses: Map<String, String> = emptyMap(),
    val transaction_types: Map<String, String> = emptyMap(),
)

/** The EV card's labels; charging_states names each charging_state the backend sends. */
data class EvCard(
    val battery: String = "",
    val charging_status: String = "",
    val smart_charging: String = "",
    val charging_states: Map<String, String> = emptyMap(),
    val add_vehicle: String = "",
    val remove_vehicle: String = "",
    val connect_vehicle: String = "",
    val smart_charge_saving: String = "",
)

/** The PV tab's cards; {{value}} stands for the figure. */
data class PvTab(
    val production_title: String = "",
    val used_at_home: String = "",
    val exported: String = "",
    val savings_title: String = "",
    val saved_and_earned: String = "",
)

data class CgeSubmitOutageClaimRequest(
    val select: String = "",
    val field_must_contain_9_digits: String = "",
    val description_field_is_required: String = "",
)

/** The texts a home-profile screen binds, taken from the home_profile_prompt section. */
data class HomeProfilePrompt(
    val header: String = "",
    val messageTitle: String = "",
    val btnGetStarted: String = "",
    val btnSkipNow: String = "",
    val btnContinue: String = "",
    val chooseHomeTitle: String = "",
    val chooseHomeDescription: String = "",
)

/** One of three texts by the sign of a difference in percent, with {{percentage}} as its size. */
private fun compared(percent: Long, less: String, more: String, same: String): String = when {
    percent < 0 -> less
    percent > 0 -> more
    else -> same
}.replace("{{percentage}}", "${percent.absoluteValue}%")

fun HomeConsumptionSummaryMonth.getSimilarHomesTranslation(percent: Long): String =
    compared(percent, similar_homes_less, similar_homes_more, similar_homes_same)

fun HomeConsumptionSummaryMonth.getCostComparisonTranslation(percent: Long, monthName: String): String =
    compared(percent, cost_less, cost_more, cost_same).replace("{{month}}", monthName)

fun HomeConsumptionSummaryMonth.getEnergyComparisonTranslation(percent: Long, monthName: String): String =
    compared(percent, energy_less, energy_more, energy_same).replace("{{month}}", monthName)

fun getComparisonTranslation(comparisonTranslation: InsightsComparisonSimilarHomes, percentageDifference: Long): String =
    with(comparisonTranslation) {
        compared(percentageDifference, less_than_similar_homes, more_than_similar_homes, same_as_similar_homes)
    }
