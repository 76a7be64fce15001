/*
 * Walks one budget through the screens, with a HomeTab helper holding the home tab. The budget
 * card's button starts CreateBudgetActivity, the budget card's month row starts
 * BudgetViewPagerActivity, and its page's edit button starts EditBudgetActivity. Each of these is
 * built from the intent that the previous activity started, as read from its shadow. Waits go
 * through tab.until, and the last step reads the stored budgets back from the backend's API.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A budget set from the home tab's budget card, opened in the budget pager and edited there. */
@RunWith(RobolectricTestRunner::class)
class BudgetCardTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun aMonthBudgetSetFromTheCardShowsOnItOpensInThePagerAndIsEdited() {
        val tab = HomeTab(backend)
        tab.until { tab.card(HomeCard.BUDGET) != null }
        val card = tab.card(HomeCard.BUDGET)!!
        card.findViewById<View>(R.id.btnCreateBudget).performClick()
        // The create screen is built from the intent that the card started, so it gets the same
        // extras.
        val create = Robolectric.buildActivity(CreateBudgetActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        create.binding.rbMonth.performClick()
        // An empty or zero amount can't be sent.
        create.binding.etAmount.setText("0")
        // A wait that ends right away, giving the text change a pass before the button is checked.
        tab.until { true }
        assertFalse(create.binding.btnCreateBudget.isEnabled)
        create.binding.etAmount.setText("150")
        // An amount of 150 enables the button.
        tab.until { create.binding.btnCreateBudget.isEnabled }
        create.binding.btnCreateBudget.performClick()
        // The create screen finishes once the budget is sent.
        tab.until { create.isFinishing }

        // The card now shows the month's cost so far; tapping it opens that budget.
        tab.until { card.findViewById<TextView>(R.id.tvMonthAmount).text.isNotBlank() }
        card.findViewById<View>(R.id.llMonth).performClick()
        val pager = Robolectric.buildActivity(BudgetViewPagerActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        // The elvis is applied before the comparison, so a missing pager or adapter counts as zero
        // pages.
        tab.until { pager.findViewById<ViewPager2>(R.id.vpBudget)?.adapter?.itemCount ?: 0 > 0 }
        // The opened page is the month budget.
        assertEquals("Monthly budget", pager.findViewById<TextView>(R.id.tvTitle).text.toString())

        // Edited from its page: the new amount becomes its limit.
        fun editButton() = pager.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.btnEdit) }
        tab.until { editButton() != null }
        editButton()!!.performClick()
        // The edit screen is started by the pager activity, so it is read from that activity's
        // shadow.
        val edit = Robolectric.buildActivity(EditBudgetActivity::class.java, shadowOf(pager).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.etAmount).setText("200")
        // The save button is enabled for the new amount.
        tab.until { edit.findViewById<View>(R.id.btnSaveBudget).isEnabled }
        edit.findViewById<View>(R.id.btnSaveBudget).performClick()
        tab.until { edit.isFinishing }
        // Reads the electricity cost budgets of location 1001 straight from the API.
        val budgets = runBlocking { backend.api.getBudget(1001, "elec", "cost") }.body()!!
        // Only the month budget is enabled, and its limit is now 200.
        assertEquals(listOf("month" to 200.0), budgets.filter { it.enabled }.map { it.resolution to it.limit })
    }
}
