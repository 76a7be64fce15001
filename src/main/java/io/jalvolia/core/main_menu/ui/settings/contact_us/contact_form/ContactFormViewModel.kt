/*
 * Runs each send on viewModelScope, so the send outlives a configuration change of the activity.
 * It publishes the repository's Boolean on a shared flow that ContactFormActivity collects.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The contact form's sending: each send reports whether the backend took the message. */
@HiltViewModel
class ContactFormViewModel @Inject constructor(
    private val formsRepository: FormsRepository,
) : ViewModel() {

    /**
     * No replay, so only current collectors see a result. The single extra buffer slot lets emit
     * return without waiting on a busy collector. With no collector, the value is dropped.
     */
    private val _sent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val sent: SharedFlow<Boolean> get() = _sent

    fun send(message: String) {
        // Each call gets its own coroutine, so two quick sends can report in either order.
        viewModelScope.launch { _sent.emit(formsRepository.submitContactForm(message)) }
    }
}
