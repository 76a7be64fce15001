/*
 * Shows the signed-in user's name in a single row. When the settings config has a non-blank page
 * for personal details, the row opens that page through Utilities.openWeb, titled with the screen
 * title.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details

import android.os.Bundle
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.settings.showSettingsValues
import io.jalvolia.core.utilities.Utilities
import javax.inject.Inject

/**
 * The signed-in user's name. When the config gives the personal-details entry a page, a tap on
 * the name opens it (where the details are changed).
 */
@AndroidEntryPoint
class PersonalDetailActivity : Hilt_PersonalDetailActivity() {

    /**
     * Set by PersonalDetailActivity_MembersInjector, as is userDAO below.
     */
    @Inject
    lateinit var getSettingsItemsUseCase: GetSettingsItemsUseCase

    @Inject
    lateinit var userDAO: UserDAO

    override val trackableScreen = Screen.ACCOUNT_PERSONAL_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_detail)
        val title = translation.settings_menu_options.personal_details
        setTitle(title)
        setBackArrow()

        // The one (title, name) pair yields one row, which single() takes. Without a stored user,
        // the name shown is empty.
        val nameRow = findViewById<LinearLayout>(R.id.llData)
            .showSettingsValues(listOf(title to userDAO.getUser()?.name.orEmpty())).single()
        // A missing item, a missing url or a blank url leaves the row without a click action.
        getSettingsItemsUseCase.getSettingItem(SettingsType.PERSONAL_DETAILS)?.url?.takeIf { it.isNotBlank() }?.let { url ->
            nameRow.setOnClickListener { Utilities.openWeb(this, url, title) }
        }
    }
}
