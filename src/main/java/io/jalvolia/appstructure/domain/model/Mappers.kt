/*
 * Converts remote configuration items (Item trees from the dep models) into domain enums and
 * feature objects. Each mapper matches an item's name string to an enum constant. Most first keep
 * only items whose value is exactly Boolean true, and they drop names with no match while keeping
 * list order. Private helpers read nested children by name (icon, url, title, content), and tab
 * mapping turns the first child string into a WebUrl, reparsing it with OkHttp for the insights
 * tab. The functions share no state, but the bills tab and home detail mappers throw on
 * unrecognised names rather than skipping them.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Item
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The value flag is not checked here, so a card is listed whenever its name is recognised,
 * whatever its value; unknown names are dropped and order is kept.
 */
fun List<Item>.toDomainHomeCards(): List<HomeCard> =
    mapNotNull {
        when (it.name) {
            "pv_card" -> HomeCard.PV_CARD
            "pv_disagg_card" -> HomeCard.PV_DISAGG
            "account_balance" -> HomeCard.ACCOUNT_BALANCE
            "co2_card" -> HomeCard.CO2_CARD
            "connect_meter" -> HomeCard.CONNECT_METER
            "outages" -> HomeCard.OUTAGES
            "import_price_per_hour" -> HomeCard.DAILY_ENERGY_PRICE
            "home_profile" -> HomeCard.HOME_PROFILE
            "consumption_summary" -> HomeCard.CONSUMPTION_SUMMARY
            "budget" -> HomeCard.BUDGET
            "ev_card" -> HomeCard.EV_CARD
            "energy_advisor" -> HomeCard.ENERGY_ADVISOR
            "meter_read_card" -> HomeCard.METER_READ_CARD
            "claim_request" -> HomeCard.CLAIM_REQUEST
            "info_card" -> HomeCard.INFO_CARD
            else -> null
        }
    }

/**
 * A null, false or string value excludes the entry, since only the exact Boolean true passes the
 * filter.
 */
fun List<Item>.toDomainInsightTabs(): List<InsightsPeriod> =
    filter { item -> item.value == true }
        .mapNotNull {
            when (it.name) {
                "period_day" -> InsightsPeriod.DAY
                "period_month" -> InsightsPeriod.MONTH
                "period_year" -> InsightsPeriod.YEAR
                else -> null
            }
        }

fun List<Item>.toDomainInsightsCards(): List<InsightsCard> =
    filter { item -> item.value == true }
        .mapNotNull {
            when (it.name) {
                "usage" -> InsightsCard.USAGE
                "bill_breakdown" -> InsightsCard.BILL_BREAKDOWN
                "home_profile" -> InsightsCard.HOME_PROFILE
                "comparison" -> InsightsCard.COMPARISON
                "disaggregation_card" -> InsightsCard.DISAGGREGATION_CARD
                "similar_homes" -> InsightsCard.SIMILAR_HOMES
                "electricity_price_card" -> InsightsCard.ELECTRICITY_PRICE_CARD
                "electricity_price_graph" -> InsightsCard.ELECTRICITY_PRICE_GRAPH
                "pv_card" -> InsightsCard.PV_CARD
                else -> null
            }
        }

fun List<Item>.toDomainInsightsFeatures(): List<InsightsFeature> =
    filter { item -> item.value == true }
        .mapNotNull {
            when (it.name) {
                "forecast" -> InsightsFeature.FORECAST
                "import" -> InsightsFeature.IMPORT
                "export" -> InsightsFeature.EXPORT
                "production" -> InsightsFeature.PRODUCTION
                "unit_segment" -> InsightsFeature.UNIT_SEGMENT
                "info_button" -> InsightsFeature.INFO_BUTTON
                else -> null
            }
        }

/**
 * The container is found by matching value, not name, against "insight_selectable_graphs". Its
 * children are then mapped by name with no true check, and only the first matching container is
 * read; with none the result is empty.
 */
fun List<Item>.toDomainSelectableGraph(): List<SelectableGraph> {
    val graphsItem = this.firstOrNull { it.value == "insight_selectable_graphs" } ?: return emptyList()
    return graphsItem.items.mapNotNull {
        when (it.name) {
            "temperature" -> SelectableGraph.TEMPERATURE
            "electricity_price" -> SelectableGraph.ELECTRICITY_PRICE
            else -> null
        }
    }
}

fun List<Item>.toDomainPVCards(): List<PVCard> =
    filter { item -> item.value == true }
        .mapNotNull {
            when (it.name) {
                "usage" -> PVCard.USAGE
                "temperature" -> PVCard.TEMPERATURE
                "savings" -> PVCard.SAVINGS
                "weather_icons" -> PVCard.WEATHER_ICONS
                else -> null
            }
        }

fun CustomMessage.toDomainCustomMessage(): CustomMessages =
    CustomMessages(
        preLoginMessage = preLoginMessage,
        postLoginMessage = postLoginMessage
    )

fun io.jalvolia.eliqmodels.dep.InfoCard.toDomainInfoCard(): InfoCard =
    InfoCard(
        linkText,
        infoText,
        linkColor,
        imageResources
    )

/**
 * Only toggles whose value is true become features, and unrecognised toggle names are skipped.
 */
fun AccountBalanceCard.toDomainAccountBalanceCard(): AccountBalanceCardFeatures =
    AccountBalanceCardFeatures(
        cardFeatures = toggleFeatures.filter { it.value == true }.mapNotNull {
            when (it.name) {
                "account_balance" -> CardFeature.ACCOUNT_BALANCE
                "latest_bill" -> CardFeature.LATEST_BILL
                "view_bill" -> CardFeature.VIEW_BILL
                "info_button" -> CardFeature.INFO_BUTTON
                "bill_info" -> CardFeature.BILL_INFO
                "payment_button" -> CardFeature.PAYMENT_BUTTON
                "balance_date" -> CardFeature.BALANCE_DATE
                else -> null
            }
        }
    )

/**
 * Header and transaction names go through uppercase() into CardFeature.valueOf, so "view_bill"
 * becomes VIEW_BILL. A name with no matching constant throws IllegalArgumentException instead of
 * being skipped as in the other mappers.
 */
fun BillsTab.toDomainBillsTab(): BillsTabFeatures =
    BillsTabFeatures(
        sharedPdfNamePrefix = sharedPdfNamePrefix,
        transactionFilter = transactionFilter,
        headerType = headerType,
        headerFeatures = header.filter { it.value == true }.map { CardFeature.valueOf(it.name.uppercase()) },
        transactionFeatures = transactions.filter { it.value == true }.map { CardFeature.valueOf(it.name.uppercase()) }
    )

/**
 * "invoices" and "bills" both map to the BILLS tab. Only the insights tab has its URL rebuilt; the
 * others keep the configured string unparsed. A tab with no usable URL is still listed, with a
 * null url.
 */
fun List<Item>.toDomainMainTabs(): List<MainTabScreen> =
    this.mapNotNull {
        when (it.name) {
            "home" -> MainTabScreen(
                MainTab.HOME,
                it.getUrl()
            )
            "invoices", "bills" -> MainTabScreen(
                MainTab.BILLS,
                it.getUrl()
            )
            "account" -> MainTabScreen(
                MainTab.ACCOUNT,
                it.getUrl()
            )
            "ev" -> MainTabScreen(
                MainTab.EV,
                it.getUrl()
            )
            "web" -> MainTabScreen(
                MainTab.WEB,
                it.getUrl()
            )
            "pv" -> MainTabScreen(
                MainTab.PV,
                it.getUrl()
            )
            "insights" -> MainTabScreen(
                MainTab.INSIGHTS,
                it.getUrl(dropParameters = true, redirect = "insights")
            )
            else -> null
        }
    }

/**
 * The URL is the value of the first child item, and with no children or a non-string value the
 * result is null. With dropParameters the string is parsed by toHttpUrl, which throws
 * IllegalArgumentException on a malformed URL, then stripped and optionally given a redirect.
 * Otherwise the string is wrapped as-is without validation.
 */
private fun Item.getUrl(dropParameters: Boolean = false, redirect: String? = null): WebUrl? {
    val urlString = items.firstOrNull()?.value as? String ?: return null
    return if (dropParameters) {
        var url = urlString.toHttpUrl().dropParameters()
        redirect?.let { url = url.addRedirect(it) }
        WebUrl.Parsed(url)
    } else {
        WebUrl.Raw(urlString)
    }
}

/**
 * A fresh builder copies only the scheme, host and path segments, so query, fragment, user info
 * and any non-default port are not carried over.
 */
private fun HttpUrl.dropParameters(): HttpUrl {
    val builder = HttpUrl.Builder().apply {
        scheme(this@dropParameters.scheme)
        host(this@dropParameters.host)
        this@dropParameters.pathSegments.forEach { addPathSegment(it) }
    }
    return builder.build()
}

/**
 * This runs after dropParameters, so on the insights path redirect is the only query parameter in
 * the result.
 */
private fun HttpUrl.addRedirect(redirect: String): HttpUrl =
    this.newBuilder()
        .addQueryParameter("redirect", redirect)
        .build()

/**
 * An item is kept only when SettingsType.fromRemote of its uppercased name is among
 * SettingsType.values(). Its type is then read with valueOf on that same uppercased name, which
 * needs the name to be an exact constant name.
 */
fun List<Item>.toDomainSettingsItems() =
    mapNotNull {
        if (SettingsType.values().contains(SettingsType.fromRemote(it.name.uppercase()))
        ) {
            SettingsItem(
                type = SettingsType.valueOf(it.name.uppercase()),
                isHeader = it.isHeader(),
                resourceName = it.getResourceName(),
                url = it.getUrlValue(),
                title = it.getTitleValue(),
                content = it.getContent()
            )
        } else null
    }

/**
 * The mapper reads the path address, then content, then its children. A missing node at any level
 * yields an empty list, but an unrecognised child name throws IllegalArgumentException and aborts
 * the whole mapping.
 */
fun List<Item>.toDomainHomeDetailItems(): List<HomeDetail> {
    return this.firstOrNull { it.name == "address" }
        ?.items?.firstOrNull { it.name == "content" }
        ?.items?.mapNotNull { item ->
            when (item.name) {
                "address" -> HomeDetail.ADDRESS
                "city" -> HomeDetail.CITY
                "country" -> HomeDetail.COUNTRY
                "postal_code" -> HomeDetail.POSTAL_CODE
                else -> throw IllegalArgumentException("Unknown home detail DEP component: ${item.name}")
            }
        } ?: emptyList()
}

/**
 * Header status comes from the item's value, not its name.
 */
private fun Item.isHeader(): Boolean =
    value == "SETTINGS_HEADING"

/**
 * A missing icon child or a non-string value gives an empty string rather than null. getUrlValue
 * behaves the same way, whereas getTitleValue returns null in that case.
 */
private fun Item.getResourceName(): String =
    (items.firstOrNull { it.name == "icon" }?.value as? String).orEmpty()

private fun Item.getUrlValue(): String =
    (items.firstOrNull { it.name == "url" }?.value as? String).orEmpty()

private fun Item.getTitleValue(): String? =
    items.firstOrNull { it.name == "title" }?.value as? String

/**
 * Only the first child named content is used, and its children are returned, or an empty list when
 * there is no such child.
 */
private fun Item.getContent(): List<Item> =
    items.firstOrNull { it.name == "content" }?.items ?: emptyList()
