package io.jalvolia.core.main_menu.ui.bills.data

/** Backend calls for this feature; its repository adds the calls it makes. */
interface BillingDataSource
