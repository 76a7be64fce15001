package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.support_ticket.ContactForm
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject

/** Sends the contact form to customer service. */
interface FormsRepository {
    /** True once the backend took the message. */
    suspend fun submitContactForm(message: String): Boolean
}

class FormsRepositoryImpl @Inject constructor(private val formsDataSource: FormsDataSourceImpl) : FormsRepository {
    override suspend fun submitContactForm(message: String) =
        formsDataSource.submitContactForm(ContactForm(message)) !is ApiResult.Error
}
