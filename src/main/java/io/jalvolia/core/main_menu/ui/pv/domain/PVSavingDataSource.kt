package io.jalvolia.core.main_menu.ui.pv.domain

/** Backend calls for this feature; its repository adds the calls it makes. */
interface PVSavingDataSource
