package io.jalvolia.core.main_menu.ui.settings.customer_info.domain

/** Backend calls for this feature; its repository adds the calls it makes. */
interface CustomerInfoDataSource
