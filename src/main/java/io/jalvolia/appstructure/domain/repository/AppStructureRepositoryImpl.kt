/*
 * Answers each AppStructureRepository question by walking a parsed tree of Item nodes, found by
 * name through subModuleItem, and converting what it finds with the parser's and the domain
 * mappers. Nothing is cached: every call and property read walks again from root. The private
 * helpers read leaf values: textOrNull keeps only a String, text turns a miss into an empty
 * string, and flag is true only for a value equal to true. An insights tab's config falls back to
 * no default filter when default_filter matches no lowercased SelectableGraph name, and to
 * ELECTRICITY when default_fuel matches no fuel remoteName.
 */
package io.jalvolia.appstructure.domain.repository

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.model.CustomMessages
import io.jalvolia.appstructure.domain.model.HardCodedUser
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.model.toDomainAccountBalanceCard
import io.jalvolia.appstructure.domain.model.toDomainBillsTab
import io.jalvolia.appstructure.domain.model.toDomainCustomMessage
import io.jalvolia.appstructure.domain.model.toDomainHomeCards
import io.jalvolia.appstructure.domain.model.toDomainHomeDetailItems
import io.jalvolia.appstructure.domain.model.toDomainInfoCard
import io.jalvolia.appstructure.domain.model.toDomainInsightTabs
import io.jalvolia.appstructure.domain.model.toDomainInsightsCards
import io.jalvolia.appstructure.domain.model.toDomainInsightsFeatures
import io.jalvolia.appstructure.domain.model.toDomainMainTabs
import io.jalvolia.appstructure.domain.model.toDomainPVCards
import io.jalvolia.appstructure.domain.model.toDomainSelectableGraph
import io.jalvolia.appstructure.domain.model.toDomainSettingsItems
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqdepparser.subModuleItem
import io.jalvolia.eliqdepparser.toChatConfig
import io.jalvolia.eliqdepparser.toConnectWebType
import io.jalvolia.eliqdepparser.toInfoCard
import io.jalvolia.eliqdepparser.toLoginScreenType
import io.jalvolia.eliqdepparser.toNavigationBarItem
import io.jalvolia.eliqdepparser.toTopView
import io.jalvolia.eliqdepparser.toWelcomeScreen
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.fuel.FuelType

/**
 * Reads every answer from one config tree. The root holds one module per area: "navigation_bar",
 * "login", "main_tabs", "home", "settings", "home_details", "insights", "pv", "bills", "chat",
 * "connect_meter", "general" and "flags"; a missing module reads as empty.
 */
class AppStructureRepositoryImpl(private val root: Item) : AppStructureRepository {

    /**
     * These are getters, so each use looks the module up again rather than holding on to a node.
     */
    private val login get() = root.subModuleItem("login")
    private val home get() = root.subModuleItem("home")
    private val general get() = root.subModuleItem("general")

    override fun getNavigationBar() = root.subModuleItem("navigation_bar").toNavigationBarItem()

    override fun getLoginScreenTypes() = login.subModuleItem("login_screen_types").items.toLoginScreenType()

    override fun getWelcomeScreens() = login.subModuleItem("welcome_screens").items.map { it.toWelcomeScreen() }

    /**
     * A missing icon gives an empty string, not null.
     */
    override fun getLoginEmailScreen() = LoginEmailScreen(login.subModuleItem("email_screen").text("icon"))

    /**
     * Non-String values read as null, which ShouldShowCustomMessageUseCase treats as no message.
     */
    override fun getCustomMessages(): CustomMessages = login.subModuleItem("custom_message").let {
        CustomMessage(it.textOrNull("pre_login_message"), it.textOrNull("post_login_message")).toDomainCustomMessage()
    }

    /**
     * user_id counts only when it holds an Int; any other value, other number types included,
     * reads as 0. A missing enabled reads as false and a missing access_token as empty.
     */
    override fun getHardCodedUser() = login.subModuleItem("hard_coded_user").let {
        HardCodedUser(it.flag("enabled"), it.subModuleItem("user_id").value as? Int ?: 0, it.text("access_token"))
    }

    override fun getMainTabs() = root.subModuleItem("main_tabs").items.toDomainMainTabs()

    override val homeTopView get() = home.subModuleItem("top_view").toTopView()

    override fun getHomeCards() = home.subModuleItem("cards").items.toDomainHomeCards()

    /**
     * Each item is parsed to the shared model, then mapped to the domain InfoCard.
     */
    override fun getInfoCards() = home.subModuleItem("info_cards").items.map { it.toInfoCard().toDomainInfoCard() }

    /**
     * The account_balance items are wrapped in the shared card model before mapping.
     */
    override val accountBalanceCardFeaturesStructure: AccountBalanceCardFeatures
        get() = AccountBalanceCard(home.subModuleItem("account_balance").items).toDomainAccountBalanceCard()

    override fun getSettingsItems() = root.subModuleItem("settings").items.toDomainSettingsItems()

    override fun getHomeDetails() = root.subModuleItem("home_details").items.toDomainHomeDetailItems()

    override fun getInsightsTabs() = root.subModuleItem("insights").items.toDomainInsightTabs()

    /** The tab's module is named "period_day", "period_month" or "period_year". */
    override fun getInsightsTabConfig(period: InsightsPeriod): InsightsTabConfig =
        root.subModuleItem("insights").subModuleItem("period_${period.name.lowercase()}").let { tab ->
            InsightsTabConfig(
                defaultFilter = SelectableGraph.values().firstOrNull { it.name.lowercase() == tab.textOrNull("default_filter") },
                defaultUnit = ConsumptionUnit.fromRemote(tab.textOrNull("default_unit")),
                defaultFuel = FuelType.values().firstOrNull { it.remoteName == tab.textOrNull("default_fuel") } ?: FuelType.ELECTRICITY,
                features = tab.subModuleItem("features").items.toDomainInsightsFeatures(),
                cards = tab.subModuleItem("cards").items.toDomainInsightsCards(),
                filters = tab.items.toDomainSelectableGraph(),
                hasFuelSelector = tab.flag("fuel_selector"),
            )
        }

    /**
     * PV cards come from the "cards" module nested inside "pv".
     */
    override fun getPVCards() = root.subModuleItem("pv").subModuleItem("cards").items.toDomainPVCards()

    /**
     * header_type must equal a BillHeaderType name exactly, case included, or valueOf throws
     * IllegalArgumentException; only a missing or non-String value falls back to ACCOUNT_BALANCE.
     * Missing text fields read as empty and the filter switch as off.
     */
    override fun getBillsTab(): BillsTabFeatures = root.subModuleItem("bills").let {
        BillsTab(
            sharedPdfNamePrefix = it.text("shared_pdf_name_prefix"),
            transactionFilter = it.flag("transaction_filter"),
            headerType = BillHeaderType.valueOf(it.textOrNull("header_type") ?: BillHeaderType.ACCOUNT_BALANCE.name),
            header = it.subModuleItem("header").items,
            transactions = it.subModuleItem("transactions").items,
        ).toDomainBillsTab()
    }

    override fun getChatConfig() = root.subModuleItem("chat").toChatConfig()

    /**
     * A missing or non-String web_type reaches toConnectWebType as null.
     */
    override fun getConnectWebType() = root.subModuleItem("connect_meter").textOrNull("web_type").toConnectWebType()

    override fun getCurrencyUnit() = general.textOrNull("currency_unit")

    /**
     * Flags are direct children of "flags": isFlagOn("home_wizard") reads flags, then home_wizard.
     */
    override fun isFlagOn(flag: String) = root.subModuleItem("flags").flag(flag)

    /**
     * The as? cast gives null for a missing node or for any value that is not a String.
     */
    private fun Item.textOrNull(name: String) = subModuleItem(name).value as? String

    private fun Item.text(name: String) = textOrNull(name).orEmpty()

    /**
     * Compares with true, so null, false or the string "true" all read as off.
     */
    private fun Item.flag(name: String) = subModuleItem(name).value == true

    /**
     * The leading slash makes the resource name absolute on the classpath; a missing resource
     * fails the !! with NullPointerException before any parsing, and readText decodes the file as
     * UTF-8.
     */
    companion object {
        /** The config the app ships with, a classpath resource. */
        fun fromBundledConfig(parser: EliqParser): AppStructureRepositoryImpl = AppStructureRepositoryImpl(
            parser.parseItem(AppStructureRepositoryImpl::class.java.getResource("/app_structure.json")!!.readText())
        )
    }
}
