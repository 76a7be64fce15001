package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import javax.inject.Inject

class PVSavingRepositoryImpl @Inject constructor(
    private val pvSavingDataSource: PVSavingDataSource,
) : PVSavingRepository {
    /** Nothing is kept yet. */
    override fun clearData() {}
}
