package io.jalvolia.core.main_menu.ui.home.cards.meter_reads

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.appstructure.domain.model.HomeCard.METER_READ_CARD
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.HomeTab
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.main_menu.ui.home.latestDialogTexts
import io.jalvolia.testing.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The meter-read card on a home with a gas meter read by hand (Gustav's), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeterReadCardTest {
    private val backend = StandInBackend()

    @After
    fun close() = backend.close()

    @Test
    fun aReadIsCheckedConfirmedSentAndShownOnTheCardAndInTheHistory() {
        val tab = HomeTab(backend, "gustav@example.com")
        // Returns null until the card exists and shows the meter's last-read line. It serves both
        // as a wait condition and for reading the value back.
        val lastRead = { tab.card(METER_READ_CARD)?.let(tab::texts)?.firstOrNull { it.startsWith("Gas meter GAS-1002: last read") } }
        tab.until { lastRead() != null }
        while (shadowOf(tab.activity).nextStartedActivity != null) Unit // the home-profile prompt, not this card's
        tab.card(METER_READ_CARD)!!.findViewById<View>(R.id.btnSubmit).performClick()
        // Built from the recorded intent, so the submit screen gets the extras the card put on it.
        val submit = Robolectric.buildActivity(SubmitMeterReadActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        // The meter list loads asynchronously, and the home has exactly one meter.
        tab.until { submit.findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.meterSpinner).adapter?.count == 1 }
        val input = submit.findViewById<TextInputLayout>(R.id.inputLayout)
        val send = submit.findViewById<View>(R.id.btnSubmit)

        // No read is refused; one below the last read is warned about (and here taken back).
        send.performClick()
        assertEquals("This field cannot be empty", input.error)
        // A value of 1 is below the last read, so submitting it opens a warning dialog, which is
        // then declined.
        input.editText!!.setText("1")
        send.performClick()
        assertEquals(listOf("This read is lower than the last read. Submit it anyway?"), latestDialogTexts(tab).take(1))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_NEGATIVE).performClick()

        // 99999 is above the last read, so submitting it opens the confirmation dialog. That
        // dialog shows the meter and the value with one decimal and kWh.
        input.editText!!.setText("99999")
        send.performClick()
        assertEquals(listOf("Submit this read?", "Gas meter GAS-1002", "99999.0 kWh"), latestDialogTexts(tab).take(3))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        // The submit screen finishes only after a confirmed send.
        tab.until { submit.isFinishing }
        // The card refreshes from the backend until it shows the new read as the last one.
        tab.until { lastRead()!!.contains("99999.0 kWh") }

        tab.card(METER_READ_CARD)!!.findViewById<View>(R.id.btnViewReads).performClick()
        val history = Robolectric.buildActivity(MeterReadHistoryActivity::class.java, shadowOf(tab.activity).nextStartedActivity).setup().get()
        val rows = history.findViewById<RecyclerView>(R.id.rvMeterHistory)
        // At least two rows must be laid out before their views are read.
        tab.until { rows.childCount > 1 }
        // The new read comes first in the history.
        assertEquals("99999.0", rows.getChildAt(0).findViewById<TextView>(R.id.tvRead).text.toString())
        // The second row belongs to the same gas meter.
        assertTrue(rows.getChildAt(1).findViewById<TextView>(R.id.tvMeterId).text == "GAS-1002")
    }
}
