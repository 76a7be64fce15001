package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import javax.inject.Inject

/** The contact screen's page links, as the settings config gives them. */
@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
) : ViewModel() {
    /** "" when the entry is not configured or has no page. */
    fun getItemLink(type: SettingsType): String = getSettingsItemsUseCase.getSettingItem(type)?.url.orEmpty()
}
