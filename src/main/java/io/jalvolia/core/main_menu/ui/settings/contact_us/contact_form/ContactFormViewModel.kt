package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The contact form's sending; FormsRepository offers no call yet, so nothing is sent. */
@HiltViewModel
class ContactFormViewModel @Inject constructor(
    private val formsRepository: FormsRepository,
) : ViewModel()
