package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

/** The customer-information screen's data; its calls come with that screen. */
interface CustomerInfoRepository
