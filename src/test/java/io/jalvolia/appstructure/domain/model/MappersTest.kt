/*
 * Checks the mappers that turn hand-built config Items and a BillsTab into domain lists: home
 * cards, main tabs with links, settings rows, bills features and home details. Each test compares
 * the whole mapped result, so order, dropped entries and defaults all count.
 */
package io.jalvolia.appstructure.domain.model

import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MappersTest {

    @Test
    fun homeCardsKeepConfigOrderAndDropUnknownNames() {
        val config = listOf(Item("budget", false), Item("weather", true), Item("pv_card", null), Item("info_card", true))
        // Budget is kept though its value is false, and pv_card though null, while weather, true,
        // is dropped: the name alone decides, and the order follows the config.
        assertEquals(listOf(HomeCard.BUDGET, HomeCard.PV_CARD, HomeCard.INFO_CARD), config.toDomainHomeCards())
    }

    @Test
    fun mainTabsTakeTheFirstChildAsLinkAndInsightsGetsARedirect() {
        val config = listOf(
            Item("home", true),
            Item("bills", true, listOf(Item("url", "https://bills.example/pay?x=1"))),
            Item("insights", true, listOf(Item("url", "https://web.example/a/b?token=1"))),
            Item("chat", true),
        )
        val tabs = config.toDomainMainTabs()
        // Chat is dropped, and home, with no children, gets a null link; bills keeps its url text
        // as it is, query included.
        assertEquals(listOf(MainTab.HOME, MainTab.BILLS, MainTab.INSIGHTS), tabs.map { it.type })
        assertNull(tabs[0].link)
        assertEquals(WebUrl.Raw("https://bills.example/pay?x=1"), tabs[1].link)
        // The insights url is parsed and its query replaced, so token=1 is gone and only
        // redirect=insights is left.
        assertEquals("https://web.example/a/b?redirect=insights", (tabs[2].link as WebUrl.Parsed).value.toString())
    }

    @Test
    fun settingsItemsCarryHeadingIconUrlTitleAndContent() {
        val content = listOf(Item("line", "text"))
        val config = listOf(
            Item("my_account", "SETTINGS_HEADING", listOf(Item("title", "Account"))),
            Item("faq", "link", listOf(Item("icon", "ic_faq"), Item("url", "https://faq.example"), Item("content", null, content))),
            Item("unknown_row", "x"),
        )
        // The value SETTINGS_HEADING makes a header; a missing icon or url becomes an empty string
        // and a missing title null, the content list passes through unchanged, and unknown_row is
        // dropped.
        assertEquals(
            listOf(
                SettingsItem(SettingsType.MY_ACCOUNT, true, "", "", "Account", emptyList()),
                SettingsItem(SettingsType.FAQ, false, "ic_faq", "https://faq.example", null, content),
            ),
            config.toDomainSettingsItems()
        )
    }

    @Test
    fun billsTabFieldsLandUnderTheirNamesAndOnlyEnabledFeaturesCount() {
        val tab = BillsTab("invoice", true, BillHeaderType.LATEST_BILL,
            header = listOf(Item("latest_bill", true), Item("view_bill", false)),
            transactions = listOf(Item("payment_button", true)))
        // Of the header items only latest_bill is enabled, so one feature each comes from header
        // and transactions.
        assertEquals(
            BillsTabFeatures("invoice", true, BillHeaderType.LATEST_BILL, listOf(CardFeature.LATEST_BILL), listOf(CardFeature.PAYMENT_BUTTON)),
            tab.toDomainBillsTab()
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun billsTabRejectsAnEnabledFeatureItDoesNotKnow() {
        BillsTab("invoice", false, BillHeaderType.ACCOUNT_BALANCE, listOf(Item("surprise", true)), emptyList()).toDomainBillsTab()
    }

    @Test
    fun homeDetailsComeFromTheAddressContent() {
        val config = listOf(Item("address", null, listOf(Item("content", null, listOf(Item("city", true), Item("postal_code", true))))))
        assertEquals(listOf(HomeDetail.CITY, HomeDetail.POSTAL_CODE), config.toDomainHomeDetailItems())
        assertEquals(emptyList<HomeDetail>(), listOf(Item("address", null)).toDomainHomeDetailItems())
    }
}
