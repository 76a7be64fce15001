/*
 * Shows the read history in a RecyclerView. The adapter is rebuilt with the whole list on each
 * emission of the view model's history, and a fetch is requested once the observer is in place.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.meter_reads.MeterRead

/** The meter-read history screen, opened from the home card or the settings list: the reads, newest first. */
class MeterReadHistoryActivity : BaseActivity() {

    override val trackableScreen = Screen.METER_HISTORY

    private val viewModel: MeterHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meter_read_history)
        setTitle(translation.settings_menu_options.meter_reads_history)
        setBackArrow()
        val list = findViewById<RecyclerView>(R.id.rvMeterHistory)
        list.layoutManager = LinearLayoutManager(this)
        // A null history, before the first fetch, shows as an empty list.
        viewModel.history.observe(this) { list.adapter = ReadsAdapter(it.orEmpty()) }
        // Refreshes the meters and the card state as well as the history, since the repository
        // fetches them together.
        viewModel.fetchHistory()
    }

    /**
     * Holds a fixed list, so a new history means a new adapter rather than an update.
     */
    private class ReadsAdapter(val reads: List<MeterRead>) : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount() = reads.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.meter_history_item, parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = with(holder.itemView) {
            findViewById<TextView>(R.id.tvMeterId).text = reads[position].meterId
            findViewById<TextView>(R.id.tvDate).text = reads[position].date
            // One decimal in the default locale, without a unit. The meterId and date are shown as
            // the read holds them.
            findViewById<TextView>(R.id.tvRead).text = "%.1f".format(reads[position].value)
        }
    }
}
