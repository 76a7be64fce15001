package io.jalvolia.core.main_menu.ui.settings.tariff.data

import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class TariffDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), TariffDataSource
