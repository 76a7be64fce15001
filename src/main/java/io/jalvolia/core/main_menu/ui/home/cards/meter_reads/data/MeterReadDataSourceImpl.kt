package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class MeterReadDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource()
