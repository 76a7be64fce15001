package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class PVSavingDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), PVSavingDataSource
