package io.jalvolia.core.main_menu.ui.bills.data

import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class BillingDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), BillingDataSource
