/*
 * Defines each tracked event as a subclass that fixes its event name and, for some, named
 * parameters; AnalyticsRepository.track sends the name and the bundle built from them to each
 * tracker. Parameter values are the remoteName of an EventFrom or Screen, a passed-in string or a
 * boolean.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

/** A tracked user action: its name and the values sent with it. */
open class AnalyticsEvent(val name: String, private vararg val params: Pair<String, Any?>) {
    /**
     * bundleOf copies the pairs in order, so a repeated key keeps its last value; a value of a
     * type it does not support throws IllegalArgumentException.
     */
    fun toBundle() = bundleOf(*params)
}

/** The period a budget event happened in. */
enum class EventFrom(val remoteName: String) {
    /**
     * remoteName is the value sent, so BudgetLeftArrowClicked(PERIOD_MONTH) sends period =
     * "month".
     */
    PERIOD_WEEK("week"),
    PERIOD_MONTH("month"),
}

/**
 * Events with no parameters send their name with an empty bundle.
 */
class SwitchLocation : AnalyticsEvent("switch_location")
class SkipEliqConnect : AnalyticsEvent("skip_connect_meter")
class OpenEliqConnect : AnalyticsEvent("open_connect_meter")
class PaymentClicked : AnalyticsEvent("payment_clicked")
class TariffDownloadContractClicked : AnalyticsEvent("tariff_download_contract_clicked")
class YearlyConsumptionAdded : AnalyticsEvent("yearly_consumption_added")
class LoginSignUpLinkOutButtonClicked : AnalyticsEvent("login_sign_up_link_out_clicked")
class BudgetCreateBudgetCancelled : AnalyticsEvent("budget_create_cancelled")
class TopUp(sourceScreen: Screen) : AnalyticsEvent("top_up", "source_screen" to sourceScreen.remoteName)
class BudgetCreateBudgetCreated(from: EventFrom) : AnalyticsEvent("budget_create_created", "period" to from.remoteName)
class BudgetEditBudgetStarted(from: EventFrom) : AnalyticsEvent("budget_edit_started", "period" to from.remoteName)
class BudgetLeftArrowClicked(from: EventFrom) : AnalyticsEvent("budget_left_arrow_clicked", "period" to from.remoteName)
class BudgetRightArrowClicked(from: EventFrom) : AnalyticsEvent("budget_right_arrow_clicked", "period" to from.remoteName)
/**
 * turn_on goes into the bundle as a boolean, not as text.
 */
class AverageTemperatureButtonClicked(turnON: Boolean) :
    AnalyticsEvent("average_temperature_button_clicked", "turn_on" to turnON)
class ElectricityPriceButtonClicked(turnON: Boolean) :
    AnalyticsEvent("electricity_price_button_clicked", "turn_on" to turnON)
class HighResLearnMoreClicked(screen: String) : AnalyticsEvent("high_res_learn_more_clicked", "screen" to screen)
class HighResConsentClicked(screen: String, consented: Boolean) :
    AnalyticsEvent("high_res_consent_clicked", "screen" to screen, "consented" to consented)
class InsightsUnitToggled(screen: Screen, unit: String) :
    AnalyticsEvent("insights_unit_toggled", "screen" to screen.remoteName, "unit" to unit)
class EliqTicketResult(isSuccess: Boolean, ticket: String) :
    AnalyticsEvent("ticket_result", "is_success" to isSuccess, "ticket" to ticket)
