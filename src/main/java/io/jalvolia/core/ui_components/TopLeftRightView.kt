package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.navigateToScreen
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.dep.NavigationBarType
import javax.inject.Inject

/**
 * One side item of a screen's toolbar (R.id.llLeft / R.id.llRight): the contact or the
 * notification button as the app structure's navigation bar sets it, with an unread badge.
 */
@AndroidEntryPoint
class TopLeftRightView(context: Context, attrs: AttributeSet? = null) : Hilt_TopLeftRightView(context, attrs) {

    @Inject
    lateinit var settingsItemsUseCase: GetSettingsItemsUseCase

    private val icon: ImageView
    private val badge: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_left_right, this, true)
        icon = findViewById(R.id.ivIcon)
        badge = findViewById(R.id.notification_badge)
    }

    /**
     * NAVIGATION_ITEM_NONE leaves the slot empty; the others show their icon and open their screen
     * (contact or notifications) as the Compose top bar's items do.
     */
    fun initViewItem(type: NavigationBarType) {
        when (type) {
            NavigationBarType.NAVIGATION_ITEM_NONE -> remove()
            NavigationBarType.CONTACT_ITEM -> icon.setImageResource(R.drawable.chat)
            NavigationBarType.NOTIFICATION_ITEM -> icon.setImageResource(R.drawable.notification_center)
        }
        setOnClickListener { navigateToScreen(context, type, settingsItemsUseCase) }
    }

    fun showUnreadNotifications(count: Int) {
        badge.text = count.toString()
        badge.show()
    }

    fun hideUnreadNotifications() {
        badge.remove()
    }
}
