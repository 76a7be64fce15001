package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

interface InvoicePreferenceUseCase {
    /** The page where the user chooses how invoices come; empty without one or without a user. */
    operator fun invoke(): String
}

class InvoicePreferenceUseCaseImpl @Inject constructor(
    private val userDAO: UserDAO,
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
) : InvoicePreferenceUseCase {
    override fun invoke(): String =
        if (userDAO.getUser() == null) "" else getSettingsItemsUseCase.getSettingItem(SettingsType.INVOICE_PREFERENCE)?.url.orEmpty()
}

/** Built by the DI component; nothing calls it yet, so it offers no members. */
class UserEmailUseCaseImpl @Inject constructor(private val userDAO: UserDAO)
