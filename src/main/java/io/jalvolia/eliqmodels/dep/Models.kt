/*
 * Plain data classes for the app-structure config: sign-in messages, home cards, the bills tab,
 * the top bar, navigation, chat and the welcome screen. Some fields keep Item trees, so their
 * switches and entries stay as name/value nodes, not typed fields. Only WelcomeScreen here is
 * Serializable.
 */
package io.jalvolia.eliqmodels.dep

import java.io.Serializable

data class CustomMessage(
    val preLoginMessage: String?,
    val postLoginMessage: String?,
)

data class InfoCard(
    val gradientStartColor: String,
    val gradientEndColor: String,
    val showTitle: Boolean,
    val showDescription: Boolean,
    val linkText: String,
    val imageResources: String,
    val linkColor: String,
    val infoText: String,
)

data class AccountBalanceCard(
    val toggleFeatures: List<Item>,
)

enum class BillHeaderType {
    ACCOUNT_BALANCE,
    LATEST_BILL,
}

/**
 * headerType picks the account-balance or the latest-bill header; header and transactions stay as
 * Item trees.
 */
data class BillsTab(
    val sharedPdfNamePrefix: String,
    val transactionFilter: Boolean,
    val headerType: BillHeaderType,
    val header: List<Item>,
    val transactions: List<Item>,
)

data class TopView(
    val showTemperature: Boolean,
    val showWeatherIcons: Boolean,
)

enum class NavigationBarType {
    NAVIGATION_ITEM_NONE,
    NOTIFICATION_ITEM,
    CONTACT_ITEM,
}

data class NavigationBar(
    val leftItem: NavigationBarType,
    val rightItem: NavigationBarType,
)

enum class ChatType {
    NONE,
    RING_CENTRAL,
    WEB_BASED,
}

data class ChatProviderType(
    val type: ChatType,
    val domain: String,
    val apiKey: String,
    val apiSecret: String,
)

data class ChatConfig(
    val providerType: ChatProviderType,
)

enum class WelcomeFont {
    NORMAL,
    BOLD,
    SEMI_BOLD,
    OTHER,
}

/**
 * Serializable, so a whole screen can pass through java.io serialization; fontFamily is one of
 * four WelcomeFont values.
 */
data class WelcomeScreen(
    val header: String,
    val body: String,
    val image: String,
    val background: String,
    val fontFamily: WelcomeFont,
    val fontTextColor: String,
) : Serializable

/** The e-mail sign-in screen's look: icon is a drawable name. */
data class LoginEmailScreen(
    val icon: String,
)
