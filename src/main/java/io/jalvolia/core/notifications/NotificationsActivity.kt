/*
 * Shows the user's notifications in a RecyclerView, where each list the view model emits replaces
 * the adapter. A fetch is asked for after the collector is launched. Each row shows the header,
 * the start of the creation date and a badge for unread items.
 */
package io.jalvolia.core.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.notifications.data.NotificationsViewModel
import io.jalvolia.eliqmodels.notifications.Notification
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The user's latest notifications, newest first, opened from the top bar's notification item. */
class NotificationsActivity : BaseActivity() {

    override val trackableScreen = Screen.NOTIFICATIONS
    private val notificationsViewModel by viewModels<NotificationsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        setTitle(translation.settings_menu_options.notifications)
        setBackArrow()

        val list = findViewById<RecyclerView>(R.id.rvNotifications)
        list.layoutManager = LinearLayoutManager(this)
        // Collecting in lifecycleScope stops with the activity. Nulls are skipped, so nothing is
        // drawn before a list arrives.
        lifecycleScope.launch {
            notificationsViewModel.notifications.filterNotNull().collect {
                // A new adapter per emission redraws the whole list.
                list.adapter = NotificationAdapter(it)
            }
        }
        notificationsViewModel.fetchNotifications()
    }

    /**
     * Holds a fixed list; updates come as a new adapter, not as changes to this one.
     */
    private class NotificationAdapter(private val items: List<Notification>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.notification_standard_item, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.header
            // take(10) keeps at most the first ten characters; a null date leaves the text empty.
            holder.itemView.findViewById<TextView>(R.id.tvDate).text = item.createdDate?.take(10)
            // INVISIBLE, unlike GONE, keeps the badge's space, so read and unread rows line up.
            holder.itemView.findViewById<View>(R.id.notification_badge).visibility = if (item.read) View.INVISIBLE else View.VISIBLE
        }

        override fun getItemCount() = items.size
    }
}
