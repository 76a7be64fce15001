/*
 * Wraps the API service's contact-form POST in BaseDataSource.getResult, which turns it into an
 * ApiResult. FormsRepositoryImpl then treats any result other than ApiResult.Error as sent.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import io.jalvolia.eliqmodels.support_ticket.ContactForm
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class FormsDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource() {

    /**
     * The body is Void, so only the result type matters to callers.
     */
    suspend fun submitContactForm(form: ContactForm): ApiResult<Void> = getResult { service.postContactForm(form) }
}
