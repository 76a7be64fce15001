package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.main_menu.ui.home.settleUntil
import io.jalvolia.core.main_menu.ui.home.signInWithTexts
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The claim and request form against the stand-in: an incomplete form is refused, a complete one sent. */
@RunWith(RobolectricTestRunner::class)
class ClaimRequestTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun anIncompleteFormShowsItsErrorsAndACompleteOneIsSent() {
        signInWithTexts(backend)
        // Her billing accounts are stored, as the bills tab does.
        runBlocking {
            BillingRepositoryImpl(BillingDataSourceImpl(backend.api), HomeDataSource(backend.api), backend.db.billingAccountsDAO(),
                backend.db.userDao(), GetBillsTabUseCase(AppStructureRepositoryImpl.fromBundledConfig(EliqParser()))).fetchBills()
        }
        // setup() takes the activity through create, start and resume, so its views and loaders
        // are running.
        val screen = Robolectric.buildActivity(ClaimRequestActivity::class.java).setup().get()
        fun field(id: Int) = screen.findViewById<TextInputLayout>(id)
        fun spinner(id: Int) = screen.findViewById<Spinner>(id)
        // The spinners fill asynchronously. Selecting entries before the request list holds its 5
        // entries would pick from an empty adapter.
        settleUntil { spinner(R.id.spRequest).adapter?.count == 5 }

        // Only the mobile number is filled, with 8 digits, one short of the 9 digits the error
        // asks for. The other required fields stay empty.
        field(R.id.etMobile).editText!!.setText("07012345")
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        // A submit with errors shows them on the fields and does not finish the screen.
        assertEquals("This field cannot be empty", field(R.id.etFName).error)
        assertEquals("Enter at least 9 digits", field(R.id.etMobile).error)
        assertEquals("Describe your claim or request", field(R.id.etDescription).error)

        // Every text field is now filled, and the mobile number has the 9 digits that pass.
        mapOf(R.id.etFName to "Alva", R.id.etLName to "Berg", R.id.etNID to "198001010101", R.id.etStreet to "Solvägen 4",
            R.id.etEmail to "alva@example.com", R.id.etMobile to "070123456", R.id.etDescription to "The meter shows too much")
            .forEach { (id, text) -> field(id).editText!!.setText(text) }
        // Index 1 is chosen in each spinner. The final assertion expects this to give ticket type
        // claim and value billing.
        listOf(R.id.spCommune, R.id.spClaim, R.id.spRequest).forEach { spinner(it).setSelection(1) }
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        // The screen finishes only after a successful send, so this wait marks the ticket as
        // stored.
        settleUntil { screen.isFinishing }
        val sent = runBlocking { backend.api.getSupportTicket("BA-101") }.body()!!
        // The name is checked as the first and last names joined by a space. Email and mobile are
        // not part of this check.
        assertEquals(listOf("Alva Berg", "198001010101", "Solvägen 4", "claim", "billing", "The meter shows too much"),
            with(sent) { listOf(applicant_info.name, applicant_info.national_id, applicant_info.street, ticket_info.type, ticket_info.value, ticket_info.description) })
    }
}
