package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import javax.inject.Inject

// Built by the DI component for the contact form, which comes later; nothing calls it yet, so it
// offers no members.

interface FormsRepository

class FormsRepositoryImpl @Inject constructor(private val formsDataSource: FormsDataSourceImpl) : FormsRepository
