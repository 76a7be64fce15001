package io.jalvolia.core.main_menu.ui.bills

import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.network.service.ApiResult
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alva's bills, payment page and documents, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val backend = StandInBackend()
    /**
     * One use case instance is shared by both repositories, so they read the same bills-tab
     * configuration.
     */
    private val billsTab = GetBillsTabUseCase(AppStructureRepositoryImpl.fromBundledConfig(EliqParser()))
    private val source = BillingDataSourceImpl(backend.api)
    private val home = HomeDataSource(backend.api)
    private val billing = BillingRepositoryImpl(source, home, backend.db.billingAccountsDAO(), backend.db.userDao(), billsTab)
    private val homeBilling = HomeBillingRepositoryImpl(source, home, billsTab)

    @After
    fun close() = backend.close()

    @Test
    fun billsOfTheUsersAccountOpenAsPdfAndAnotherUsersAccountIsAnError() = runBlocking {
        backend.signIn("alva@example.com")
        // This must run before firstBillingAccountId and bills are read, because both are filled
        // by this fetch.
        billing.fetchBills()
        assertEquals("BA-101", billing.firstBillingAccountId)
        // The cast to Success fails the test on any other TransactionsData.
        val bills = (billing.bills.first() as TransactionsData.Success).data
        val pdf = billing.getInvoiceUrl("BA-101", bills.first().id) as ApiResult.Success
        // The response body must begin with the PDF header bytes.
        assertTrue(pdf.data.string().startsWith("%PDF"))
        assertTrue((billing.fetchPaymentURL(billing.firstBillingAccountId) as PaymentUrlData.Success).data.url.endsWith("/pay/BA-101"))
        // Location 1001 must map to the first account. The ?.id turns a null account into a failed
        // comparison rather than a crash.
        assertEquals("BA-101", homeBilling.fetchLocationBillingAccount(1001)?.id)

        homeBilling.fetchAccountBalance("BA-102")
        // A failed fetch for the other user's account is published on the accountBalance flow as
        // Error, not thrown.
        assertEquals(AccountBalanceData.Error, homeBilling.accountBalance.first())
    }
}
