/*
 * Maps each app screen to a fixed remoteName string, so code can refer to screens by constant
 * while the string they expose stays separate from the constant's name. Each entry below has a
 * distinct remoteName.
 */
package io.jalvolia.analytics.events

/**
 * remoteName is set once per entry and does not follow the constant's name, so renaming a constant
 * leaves its remoteName unchanged, while editing the string changes what callers read.
 */
enum class Screen(val remoteName: String) {

    ACCOUNT("AccountMenu"),
    ACCOUNT_BILLS("AccountBills"),
    ACCOUNT_CONSENTS("AccountConsents"),
    ACCOUNT_CONTACT("AccountContact"),
    ACCOUNT_EMERGENCY_PHONE_NUMBER("AccountEmergencyPhone"),
    ACCOUNT_HOME_ADDRESS("AccountHomeAddress"),
    ACCOUNT_HOME_PROFILE("AccountHomeProfile"),
    ACCOUNT_LANGUAGE("AccountLanguage"),
    ACCOUNT_MARKETING_PREFERENCES("AccountMarketingPreferences"),
    ACCOUNT_NOTIFICATIONS_SETTINGS("AccountNotificationsSettings"),
    ACCOUNT_P_V("AccountPV"),
    ACCOUNT_PERSONAL_DETAILS("AccountPersonalDetails"),
    ACCOUNT_TARIFF("AccountTariff"),
    BILL_SETTING("BillSetting"),
    /**
     * The string need not echo the constant: BILLING_DETAILS reads AccountBillingDetail, and
     * SPLASH reads SplashScreen.
     */
    BILLING_DETAILS("AccountBillingDetail"),
    BILLS("Bills"),
    BUDGET("Budget"),
    BUDGET_CREATE("CreateBudget"),
    BUDGET_EDIT("EditBudget"),
    BUDGET_MONTH("BudgetMonth"),
    BUDGET_WEEK("BudgetWeek"),
    CHAT("Chat"),
    CLAIM_AND_REQUEST("ClaimAndRequest"),
    CONSENT("Consent"),
    CONSENT_LEARN_MORE("ConsentLearnMore"),
    CUSTOMER_INFORMATION("AccountCustomerInformation"),
    DEBUG_SETTINGS("DebugSettings"),
    EV_CHARGING_LEVELS("EVChargingLevels"),
    EV_DETAILS("EVDetails"),
    EV_VENDORS("EVVendors"),
    HOME("Home"),
    HOME_DETAILS("HomeDetails"),
    HOME_PROFILE_DIALOG("HomeProfileDialog"),
    INSIGHT_DAY("InsightsDay"),
    INSIGHT_MONTH("InsightsMonth"),
    INSIGHT_WEEK("InsightsWeek"),
    INSIGHT_YEAR("InsightsYear"),
    LOGIN("Login"),
    LOGIN_SETUP("LoginSetup"),
    METER_HISTORY("MeterHistory"),
    NOTIFICATIONS("Notifications"),
    PV("PV"),
    REPORT_OUTAGE("ReportOutage"),
    SIGNUP_LINK_OUT("SignUpLinkOut"),
    SPLASH("SplashScreen"),
    SUBMIT_METER_READ("SubmitMeterRead"),
    WEB_MONITORS("WebMonitors"),
    WEB_TICKETS("WebTickets"),
    WEB_TIPS("WebTips"),
    WEB_VIEW_CONTRACT_RENEWAL("WebViewContractRenewal"),
    WELCOME_SIGN_UP_LOGIN("WelcomeSignupLogin")
}
